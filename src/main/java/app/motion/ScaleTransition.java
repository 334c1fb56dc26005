/*
 * Builds appear and disappear animators for a view. Each runs from 0 to 1 through an
 * AlphaRangeUpdateListener and ends with a FadeEndListener of kind 1, which sets alpha back to the
 * view's starting alpha.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransition implements AnimatorProvider {
   @Override
    public final Animator createAppear(ViewGroup viewGroup, View view) {
      float originalAlpha;
      // An alpha of 0 is read as a full 1, so an invisible view still gets a visible target.
      if (view.getAlpha() == 0.0F) {
         originalAlpha = 1.0F;
      } else {
         originalAlpha = view.getAlpha();
      }

      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      // Appear passes 0.35F and 1.0F as the last two values and disappear passes 0.0F and 0.35F;
      // the two pairs meet at 0.35.
      animator.addUpdateListener(new AlphaRangeUpdateListener(view, 0.0F, originalAlpha, 0.35F, 1.0F));
      AnimatorListenerAdapter adapter = new FadeEndListener(view, originalAlpha, 1);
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
      animator.addUpdateListener(new AlphaRangeUpdateListener(view, originalAlpha, 0.0F, 0.0F, 0.35F));
      AnimatorListenerAdapter adapter = new FadeEndListener(view, originalAlpha, 1);
      animator.addListener(adapter);
      return animator;
    }
}
