/*
 * Inflates the gradient player layout and binds it once the view exists, so subclasses reach its
 * views through the public binding field. The binding is set in onViewCreated, so it is null
 * before that callback runs.
 */
package code.name.monkey.retromusic.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import code.name.monkey.retromusic.R;
import databinding.PlayerGradientBinding;

/**
 * A now-playing screen whose background is a gradient from the song's colour.
 */
public class AbsGradientPlayerFragment extends AbsPlayerFragment {
    public PlayerGradientBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_gradient, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = PlayerGradientBinding.bind(view);
    }
}
