/*
 * Inflates the toolbar player layout and binds it as a TinyPlayerBinding. The binding is held only
 * between onViewCreated and onDestroyView, where it is cleared.
 */
package code.name.monkey.retromusic.fragments.player.tiny;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import databinding.TinyPlayerBinding;

/**
 * The small now-playing screen.
 */
public class TinyPlayerFragment extends AbsPlayerFragment {
    public TinyPlayerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = TinyPlayerBinding.bind(view);
    }

    @Override
    public void onDestroyView() {
        // The binding is null from here on, so later access must check first.
        binding = null;
    }
}
