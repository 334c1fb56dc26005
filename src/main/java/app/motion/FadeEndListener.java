/*
 * Snaps a view to an exact final value when its animation ends, so the result does not depend on
 * where the last frame landed; kind picks the property.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
   public final int kind;
   public final View view;
   public final float targetValue;

   public FadeEndListener(View view, float targetValue, int kind) {
      this.kind = kind;
      this.view = view;
      this.targetValue = targetValue;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Kinds 0 and 1 both set alpha, 2 sets translation X, and any other value, negatives
      // included, sets translation Y.
      switch(this.kind) {
         case 0:
         case 1:
            this.view.setAlpha(this.targetValue);
            return;
         case 2:
            this.view.setTranslationX(this.targetValue);
            return;
         default:
            this.view.setTranslationY(this.targetValue);
      }
   }
}
