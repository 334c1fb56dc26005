/*
 * Robolectric tests for the motion helpers. Fade and scale animators are driven to chosen
 * fractions, and the view's alpha is read back each time. An end listener is checked for each
 * property code, and the midpoint of a quadratic path is located. A transition overlay is taken
 * through start, cancel, pause, resume and end.
 */
package app.motion;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import transitions.TransitionCallback;

@RunWith(RobolectricTestRunner.class)
public class MotionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the alpha the animator writes at a fraction. A null interpolator makes the animator
     * linear, so 0.25 means a quarter of the value range, not a point on an eased curve.
     */
    private static float alphaAt(ValueAnimator animator, View view, float fraction) {
        animator.setInterpolator(null);
        animator.setCurrentFraction(fraction);
        return view.getAlpha();
    }

    @Test
    public void fadeAppearsByTheLimitAndDisappearsToZero() {
        View view = new View(activity);
        view.setAlpha(0.8f);
        FadeTransition fade = new FadeTransition();
        // With the default limit, the appear animator already shows the view's own alpha of 0.8 at
        // fraction 0.
        assertEquals(0.8f, alphaAt((ValueAnimator) fade.createAppear(null, view), view, 0f), 1e-4);
        fade.alphaLimit = 0.5f;
        // With limit 0.5 the fade in runs over the first half only: fraction 0.25 gives 0.25 / 0.5
        // × 0.8 = 0.4, and from 0.5 on the alpha holds at 0.8.
        ValueAnimator appear = (ValueAnimator) fade.createAppear(null, view);
        assertEquals(0f, alphaAt(appear, view, 0f), 1e-4);
        assertEquals(0.4f, alphaAt(appear, view, 0.25f), 1e-4);
        assertEquals(0.8f, alphaAt(appear, view, 0.5f), 1e-4);
        assertEquals(0.8f, alphaAt(appear, view, 0.9f), 1e-4);

        // Disappearing fades linearly from 0.8 to 0 over the whole run, so fraction 0.5 gives 0.4.
        // Once the animator has ended, the view's alpha goes back to 0.8.
        ValueAnimator disappear = (ValueAnimator) fade.createDisappear(null, view);
        assertEquals(0.4f, alphaAt(disappear, view, 0.5f), 1e-4);
        assertEquals(0f, alphaAt(disappear, view, 1f), 1e-4);
        disappear.start();
        disappear.end();
        assertEquals(0.8f, view.getAlpha(), 1e-4);

        View hidden = new View(activity);
        hidden.setAlpha(0f);
        // A view already at alpha 0 disappears from 1 instead.
        ValueAnimator restAtOne = (ValueAnimator) fade.createDisappear(null, hidden);
        assertEquals(1f, alphaAt(restAtOne, hidden, 0f), 1e-4);
    }

    @Test
    public void scaleFadesInLateAndOutEarly() {
        View view = new View(activity);
        ScaleTransition scale = new ScaleTransition();
        ValueAnimator appear = (ValueAnimator) scale.createAppear(null, view);
        // When appearing, alpha is still 0 at fraction 0.3 and only halfway at 0.675, so the fade
        // starts late.
        assertEquals(0f, alphaAt(appear, view, 0.3f), 1e-4);
        assertEquals(0.5f, alphaAt(appear, view, 0.675f), 1e-4);
        // The appear animator left alpha at 0.5, so it is reset to give the disappear animator a
        // known start.
        view.setAlpha(1f);
        ValueAnimator disappear = (ValueAnimator) scale.createDisappear(null, view);
        assertEquals(0.5f, alphaAt(disappear, view, 0.175f), 1e-4);
        assertEquals(0f, alphaAt(disappear, view, 0.5f), 1e-4);
        disappear.start();
        disappear.end();
        assertEquals(1f, view.getAlpha(), 1e-4);
    }

    @Test
    public void endListenerRestoresItsProperty() {
        View view = new View(activity);
        // The last argument picks the property to restore: 1 is alpha, 2 is translation X and 9 is
        // translation Y. No animator is needed.
        new FadeEndListener(view, 0.3f, 1).onAnimationEnd(null);
        new FadeEndListener(view, 5f, 2).onAnimationEnd(null);
        new FadeEndListener(view, 7f, 9).onAnimationEnd(null);
        assertEquals(0.3f, view.getAlpha(), 1e-4);
        assertEquals(5f, view.getTranslationX(), 1e-4);
        assertEquals(7f, view.getTranslationY(), 1e-4);
    }

    /** The point of the path halfway along its curve parameter, from the platform's approximation. */
    private static float[] middleOf(Path path) {
        // The platform returns triples of fraction, x and y. The first triple at or past 0.5 is
        // taken, and an empty array ends in the error.
        float[] points = path.approximate(0.01f);
        for (int i = 0; i < points.length; i += 3) {
            if (points[i] >= 0.5f) {
                return new float[] {points[i + 1], points[i + 2]};
            }
        }
        throw new AssertionError("empty path");
    }

    @Test
    public void arcBendsTowardTheControlPoint() {
        QuadraticPathMotion motion = new QuadraticPathMotion();
        // Moving up, the control point is (endX, startY): the curve bulges below the chord.
        float[] up = middleOf(motion.createPath(0, 100, 100, 0));
        assertTrue(java.util.Arrays.toString(up), up[0] + up[1] > 110);
        // Moving down, the control point is (startX, endY): the curve bulges left of the chord.
        float[] down = middleOf(motion.createPath(0, 0, 100, 100));
        assertTrue(java.util.Arrays.toString(down), down[0] + 10 < down[1]);
    }

    @Test
    public void overlayHidesViewsWhileRunningAndRestoresAtEnd() {
        FrameLayout source = new FrameLayout(activity);
        activity.setContentView(source);
        View to = new View(activity);
        View from = new View(activity);
        MorphDrawable ghost = new MorphDrawable(0xff00ff00);
        ShapeTransition transition = new ShapeTransition();
        TransitionOverlay overlay = new TransitionOverlay(transition, source, ghost, to, from);
        // The overlay listens on the transition's own callback list and leaves it at the end.
        transition.callbacks.add(overlay);

        overlay.onStartRequested(transition);
        assertNotNull(ghost.getCallback());
        assertEquals(0f, to.getAlpha(), 0f);
        assertEquals(0f, from.getAlpha(), 0f);
        // Cancel, pause and resume keep the views hidden and the ghost attached. Only the end
        // request undoes them.
        overlay.onTransitionCancel(transition);
        overlay.onTransitionPause();
        overlay.onTransitionResume();
        assertEquals(0f, to.getAlpha(), 0f);
        assertNotNull(ghost.getCallback());

        // Ending unregisters the overlay, restores both views to full alpha and detaches the
        // ghost.
        overlay.onEndRequested(transition);
        assertFalse(transition.callbacks.contains((TransitionCallback) overlay));
        assertEquals(1f, to.getAlpha(), 0f);
        assertEquals(1f, from.getAlpha(), 0f);
        assertNull(ghost.getCallback());
    }

    @Test
    public void interpolatorsFollowTheirCurves() {
        assertEquals(0.5f, TransitionConstants.LINEAR.getInterpolation(0.5f), 1e-3);
        assertTrue(TransitionConstants.FAST_OUT_SLOW_IN.getInterpolation(0.5f) > 0.7f);
        assertTrue(TransitionConstants.LINEAR_OUT_SLOW_IN.getInterpolation(0.5f) > 0.8f);
        assertTrue(TransitionConstants.FAST_OUT_LINEAR_IN.getInterpolation(0.5f) < 0.35f);
    }
}
