// Stand-in for AndroidX's ViewPager: its adapter, the page shown, and a horizontal drag that turns
// to the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import pager.PageAdapter;

public class ViewPager extends FrameLayout {
    public PageAdapter mAdapter;
    public int mCurItem;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Unlike ViewPager, only mCurItem changes here; no page moves and no listener hears of it.
     */
    public void setCurrentItem(int item) {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mCurItem = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) {
            return false;
        }
        return direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1;
    }

    /**
     * A drag counts once it goes further across than down; on release it turns one page against
     * its direction, as the content follows the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                dragging |= Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setCurrentItem(mCurItem + (dx < 0 ? 1 : -1));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
