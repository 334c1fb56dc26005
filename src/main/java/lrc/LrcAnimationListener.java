/*
 * On each frame of a float animator, copies the animated value into the view's offset and
 * invalidates the view so it redraws at that offset; the animator must produce Float values, or
 * the cast fails.
 */
package lrc;

import android.animation.ValueAnimator;
import code.name.monkey.retromusic.lyrics.CoverLrcView;

/**
 * Moves the cover lyrics view's scroll offset as the animator runs.
 */
public final class LrcAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoverLrcView view;
    public final int kind;

    public LrcAnimationListener(CoverLrcView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.offset = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
