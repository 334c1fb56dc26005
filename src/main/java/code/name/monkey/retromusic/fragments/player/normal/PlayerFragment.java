package code.name.monkey.retromusic.fragments.player.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import databinding.PlayerGradientBinding;

/**
 * The normal now-playing screen. Its background is a gradient from the song's colour.
 */
public class PlayerFragment extends AbsPlayerFragment {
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
