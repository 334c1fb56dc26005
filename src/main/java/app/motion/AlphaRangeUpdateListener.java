/*
 * Sets a view's alpha on each animator frame through TransitionMath.lerp with overshoot off. Alpha
 * holds at startValue before fromFraction and at endValue from toFraction on.
 */
package app.motion;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Maps animator progress onto alpha, moving only while the fraction is between fromFraction and
 * toFraction.
 */
public final class AlphaRangeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final float startValue;
    public final float endValue;
    public final float fromFraction;
    public final float toFraction;

    public AlphaRangeUpdateListener(View target, float startValue, float endValue, float fromFraction, float toFraction) {
        this.target = target;
        this.startValue = startValue;
        this.endValue = endValue;
        this.fromFraction = fromFraction;
        this.toFraction = toFraction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // fails. Example: from 0 to 1 over fractions 0.25 to 0.75, a fraction of 0.5 gives 0 + 1 ×
        // 0.25 / 0.5 = 0.5.
        float fraction = (Float) animation.getAnimatedValue();
        target.setAlpha(TransitionMath.lerp(startValue, endValue, fromFraction, toFraction, fraction, false));
    }
}
