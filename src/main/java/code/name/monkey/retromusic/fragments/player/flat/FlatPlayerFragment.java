package code.name.monkey.retromusic.fragments.player.flat;

import code.name.monkey.retromusic.fragments.base.AbsGradientPlayerFragment;

/**
 * The flat now-playing screen.
 */
public class FlatPlayerFragment extends AbsGradientPlayerFragment {
}
