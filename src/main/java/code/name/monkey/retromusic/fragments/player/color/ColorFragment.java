/*
 * Inflates the toolbar player layout and binds it as a ColorPlayerBinding. The binding is held
 * only between onViewCreated and onDestroyView, where it is cleared so the destroyed view is not
 * retained.
 */
package code.name.monkey.retromusic.fragments.player.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import databinding.ColorPlayerBinding;

/**
 * The now-playing screen in the artwork's colour.
 */
public class ColorFragment extends AbsPlayerFragment {
    public ColorPlayerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = ColorPlayerBinding.bind(view);
    }

    @Override
    public void onDestroyView() {
        // The binding is null from here on, so code that touches it after the view is gone must
        // check first.
        binding = null;
    }
}
