/*
 * Handles slider value changes for four player screens, and the kind number says which type the
 * stored target is: 3 a DriveModeActivity, 2 a GradientPlayerFragment, 1 a CirclePlayerFragment,
 * anything else an AbsPlayerControlsFragment. Changes not made by the user are ignored. Only the
 * drive mode case seeks the player. The others only redraw their progress views with the dragged
 * value against the current duration.
 */
package app.gesture;

import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.circle.CirclePlayerFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;

import com.google.android.material.slider.Slider;

import player.PlayerController;

import runtime.Checks;

import slider.ValueChangeListener;

public final class SliderChangeListener implements ValueChangeListener {
    public final int kind;
    /**
     * Held as Object and cast in onValueChange, so it must be of the type that kind selects, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    public SliderChangeListener(
            int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.BaseSlider source, float value, boolean fromUser) {
        Object obj = this.target;
        Slider slider = (Slider) source;

        switch (kind) {
            case 3:
                int modeId = DriveModeActivity.MODE_ID;
                DriveModeActivity driveModeActivity = (DriveModeActivity) obj;
                Checks.checkNotNullParameter("this$0", driveModeActivity);

                if (fromUser) {
                    PlayerController playerController = PlayerController.INSTANCE;
                    // The float value is cut to a whole int, so 1234.9 becomes 1234.
                    PlayerController.setPosition((int) value);

                    // Redraws from the position the player reports after the seek, not from the
                    // raw slider value.
                    driveModeActivity.updateProgressViews(
                            PlayerController.getPosition(),
                            PlayerController.getDuration());
                }

                return;
            case 2:
                GradientPlayerFragment gradientPlayerFragment = (GradientPlayerFragment) obj;
                Checks.checkNotNullParameter("this$0", gradientPlayerFragment);

                if (fromUser) {
                    PlayerController playerController = PlayerController.INSTANCE;
                    // No seek happens here. The views just follow the thumb, showing (int) value
                    // as the progress.
                    gradientPlayerFragment.updateProgressViews(
                            (int) value, PlayerController.getDuration());
                }

                return;
            case 1:

                CirclePlayerFragment circlePlayerFragment = (CirclePlayerFragment) obj;
                Checks.checkNotNullParameter("this$0", circlePlayerFragment);

                if (fromUser) {
                    PlayerController playerController = PlayerController.INSTANCE;
                    circlePlayerFragment.updateProgressViews(
                            (int) value, PlayerController.getDuration());
                }

                return;
            default:
                AbsPlayerControlsFragment absPlayerControlsFragment = (AbsPlayerControlsFragment) obj;
                Checks.checkNotNullParameter("this$0", absPlayerControlsFragment);

                if (fromUser) {
                    absPlayerControlsFragment.updateProgressViews(
                            (int) value, PlayerController.getDuration());
                }

                return;
        }
    }
}
