/*
 * Builds fade animators for a view that appears or disappears. Each one runs a ValueAnimator from
 * 0 to 1, maps that progress to alpha through an AlphaUpdateListener, and on end uses a
 * FadeEndListener to set alpha back to the view's starting alpha.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition implements AnimatorProvider {
   /**
    * Upper input bound given to the appear listener; the disappear listener gets 1 instead.
    */
   public float alphaLimit;

   @Override
    public final Animator createAppear(ViewGroup viewGroup, View view) {
      float originalAlpha;
      // A view already at alpha 0 is given a full target of 1, so it fades in instead of staying
      // invisible; any other value, such as 0.6, is kept.
      if (view.getAlpha() == 0.0F) {
         originalAlpha = 1.0F;
      } else {
         originalAlpha = view.getAlpha();
      }

        float limit = this.alphaLimit;
       ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
       animator.addUpdateListener(new AlphaUpdateListener(view, 0.0F, originalAlpha, limit));
      AnimatorListenerAdapter adapter = new FadeEndListener(view, originalAlpha, 0);
      animator.addListener(adapter);
      return animator;
    }

   @Override
    public final Animator createDisappear(ViewGroup viewGroup, View view) {
      float originalAlpha;
      if (view.getAlpha() == 0.0F) {
         originalAlpha = 1.0F;
      } else {
         originalAlpha = view.getAlpha();
      }

       ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
       animator.addUpdateListener(new AlphaUpdateListener(view, originalAlpha, 0.0F, 1.0F));
      AnimatorListenerAdapter adapter = new FadeEndListener(view, originalAlpha, 0);
      animator.addListener(adapter);
      return animator;
    }
}
