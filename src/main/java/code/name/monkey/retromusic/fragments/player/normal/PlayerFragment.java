package code.name.monkey.retromusic.fragments.player.normal;

import code.name.monkey.retromusic.fragments.base.AbsGradientPlayerFragment;

/**
 * The normal now-playing screen.
 */
public class PlayerFragment extends AbsGradientPlayerFragment {
}
