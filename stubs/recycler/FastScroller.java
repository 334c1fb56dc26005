// Stand-in for RecyclerView's FastScroller: its list, the list's size, which bars are needed, the
// thumbs' places and sizes, and its state (0 hidden, 1 visible, 2 dragging).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {
    public final RecyclerView recyclerView;
    public final int scrollbarMinimumRange;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public FastScroller(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
    }

    /**
     * Only redraws; RecyclerView's also shows and schedules hiding.
     */
    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
