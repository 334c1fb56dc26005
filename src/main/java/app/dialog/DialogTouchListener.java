/*
 * Treats touches on a dialog's decor view that land outside the inset content frame as outside
 * taps, and forwards a copy of each such event to the dialog. The frame is the content view's
 * bounds, shifted by the left and top background insets. Touches inside the frame are left
 * unconsumed.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  public DialogTouchListener(Dialog dialog, Rect insets) {
    this.dialog = dialog;
    this.insetLeft = insets.left;
    this.insetTop = insets.top;

    // Used only below API 28, to place the synthetic event just past the window's top-left corner.
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Don't proceed if the event occurred inside the dialog window.
    View dialogView = v.findViewById(android.R.id.content);
    // Content bounds are shifted by the insets so the frame matches the drawn background; for
    // example, left 0 plus inset 16 gives 16.
    int mLeft = dialogView.getLeft() + insetLeft;
    int mRight = mLeft + dialogView.getWidth();
    int mTop = dialogView.getTop() + insetTop;
    int mBottom = mTop + dialogView.getHeight();
    RectF frame = new RectF(mLeft, mTop, mRight, mBottom);
    if (frame.contains(event.getX(), event.getY())) {
      return false;
    }

    // Cancel dialog if tap was outside window.
    MotionEvent outsideEvent = MotionEvent.obtain(event);

    // On API 28 and above, only UP becomes ACTION_OUTSIDE; every other action is forwarded
    // unchanged.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Below 28, any action is rewritten as DOWN at (-slop-1, -slop-1); for example, slop 8 gives
    // (-9, -9).
    if (Build.VERSION.SDK_INT < 28) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    v.performClick();

    return dialog.onTouchEvent(outsideEvent);
  }
}
