/*
 * Progress controls whose slider listener is of kind 1; everything else comes from the base.
 */
package code.name.monkey.retromusic.fragments.player.circle;

import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;

/**
 * The circle player's controls.
 */
public class CirclePlayerFragment extends AbsPlayerControlsFragment {
    @Override
    protected int sliderKind() {
        return 1;
    }
}
