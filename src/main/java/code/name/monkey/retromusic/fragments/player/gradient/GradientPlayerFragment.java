/*
 * Progress controls whose slider listener is of kind 2; everything else comes from the base.
 */
package code.name.monkey.retromusic.fragments.player.gradient;

import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;

/**
 * The gradient player's controls.
 */
public class GradientPlayerFragment extends AbsPlayerControlsFragment {
    @Override
    protected int sliderKind() {
        return 2;
    }
}
