// Stand-in for AndroidX's ViewPager: its adapter and the page shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;
import pager.PageAdapter;

public class ViewPager extends FrameLayout {
    public PageAdapter mAdapter;
    public int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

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
}
