/*
 * Lets one touch stream drive both a ViewPager and a gesture detector. Each event goes first to
 * the pager, when there is one, and then to a detector whose type-0 MultiGestureListener stops the
 * target view's parent intercepting on mainly horizontal drags.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import runtime.Checks;

public final class PagerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final ViewPager viewPager;
    public final View targetView;

    public PagerTouchListener(Context context, ViewPager viewPager, View targetView) {
        this.viewPager = viewPager;
        this.targetView = targetView;
        this.gestureDetector = new GestureDetector(context, new MultiGestureListener(0, this));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Checks.checkParameterNotNull("v", v);
        Checks.checkParameterNotNull("event", event);
        View view = this.viewPager;
        if (view != null) {
            view.dispatchTouchEvent(event);
        }
        // The detector's result becomes this listener's, which decides whether the touch counts as
        // consumed.
        return this.gestureDetector.onTouchEvent(event);
    }
}
