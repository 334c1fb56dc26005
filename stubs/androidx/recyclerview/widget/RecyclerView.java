// Stand-in for AndroidX's RecyclerView: an adapter's items become its children, which stack
// vertically and scroll by an offset; scroll listeners hear of each scroll and of the scroll state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import recycler.ItemHolder;
import recycler.RecyclerAdapter;
import recycler.RecyclerOnScrollListener;

public class RecyclerView extends FrameLayout {
    /** Counts, makes and binds the list's item holders; a data change lays the list out again. */
    public abstract static class Adapter<VH extends ItemHolder> {
        private RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onBindViewHolder(VH holder, int position) {
        }

        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.layoutItems();
            }
        }
    }

    private static final Map<View, ItemHolder> HOLDERS = new WeakHashMap<>();
    private final List<RecyclerOnScrollListener> scrollListeners = new ArrayList<>();
    private RecyclerAdapter adapter;
    private int scrollOffsetX;
    private int scrollOffsetY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows every item of the adapter, each in a holder it makes and binds. */
    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            ((Adapter<?>) adapter).attached = this;
        }
        layoutItems();
    }

    private void layoutItems() {
        removeAllViews();
        // Unlike RecyclerView, which makes holders only for the items on screen and reuses them,
        // this stub gives every item a new holder and binding on each layout.
        for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
            ItemHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            HOLDERS.put(holder.itemView, holder);
            addView(holder.itemView);
        }
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public static ItemHolder getChildViewHolderInt(View child) {
        return HOLDERS.get(child);
    }

    public void addOnScrollListener(RecyclerOnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** The height of all children stacked, at least the view's own. */
    @Override
    public int computeVerticalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range += getChildAt(i).getHeight();
        }
        return Math.max(range, getHeight());
    }

    @Override
    public int computeVerticalScrollOffset() {
        return scrollOffsetY;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    /** The widest child, at least the view's own width. */
    @Override
    public int computeHorizontalScrollRange() {
        int range = getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            range = Math.max(range, getChildAt(i).getWidth());
        }
        return range;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return scrollOffsetX;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    /** Scrolls within the content and tells the listeners how far it went. */
    @Override
    public void scrollBy(int x, int y) {
        int dx = Math.max(-scrollOffsetX, Math.min(x, computeHorizontalScrollRange() - getWidth() - scrollOffsetX));
        int dy = Math.max(-scrollOffsetY, Math.min(y, computeVerticalScrollRange() - getHeight() - scrollOffsetY));
        scrollOffsetX += dx;
        scrollOffsetY += dy;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.offsetLeftAndRight(-dx);
            child.offsetTopAndBottom(-dy);
        }
        for (RecyclerOnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Tells the listeners the scroll state changed (0 idle, 1 dragging, 2 settling). */
    public void setScrollState(int state) {
        for (RecyclerOnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }
}
