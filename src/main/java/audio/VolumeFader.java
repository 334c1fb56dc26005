/*
 * Drives the playback volume with a float animator, setting the volume on every frame.
 */
package audio;

import android.animation.ValueAnimator;
import playback.Playback;

/**
 * Fades the playback's volume from one level to another.
 */
public final class VolumeFader {
    private final ValueAnimator animator;

    public VolumeFader(Playback playback, float from, float to, long durationMs) {
        animator = ValueAnimator.ofFloat(from, to).setDuration(durationMs);
        // Each frame passes the animated float to setVolume. cancel stops the fade, leaving the
        // volume at the last level set.
        animator.addUpdateListener(animation -> playback.setVolume((Float) animation.getAnimatedValue()));
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
