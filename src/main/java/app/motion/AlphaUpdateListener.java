/*
 * Sets a view's alpha on each frame of a value animator by passing the animator's float, with a
 * start alpha, an end alpha and the input range 0 to maxValue, through TransitionMath.lerp.
 */
package app.motion;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final float endValue;
   public final float startValue;
   public final View target;
   public final float maxValue;

   public AlphaUpdateListener(View target, float startValue, float endValue, float maxValue) {
      this.target = target;
      this.startValue = startValue;
      this.endValue = endValue;
      this.maxValue = maxValue;
   }
   @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
      // The cast needs an animator built from float values, such as the ofFloat(0, 1) animators
      // the transitions create; any other value type throws ClassCastException.
      float animatedValue = (Float)animation.getAnimatedValue();
      target.setAlpha(TransitionMath.lerp(this.startValue, this.endValue, 0.0F, maxValue, animatedValue, false));
   }
}
