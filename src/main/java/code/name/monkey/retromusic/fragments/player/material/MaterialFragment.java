package code.name.monkey.retromusic.fragments.player.material;

import code.name.monkey.retromusic.fragments.base.AbsGradientPlayerFragment;

/**
 * The material now-playing screen.
 */
public class MaterialFragment extends AbsGradientPlayerFragment {
}
