package app.ui.helpers;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import code.name.monkey.retromusic.R;

import recycler.ItemHolder;
import recycler.TouchCallback;

import swipe.SwipeHandler;


public final class ItemSwipeCallback extends TouchCallback {
    public final SwipeHandler handler;

    public ItemSwipeCallback(SwipeHandler swipeHandler) {
        this.cachedSpeed = -1;
        this.handler = swipeHandler;
    }

    /**
     * While swiping, alpha fades linearly with horizontal offset: dragging half the list width
     * gives alpha 0.5.
     */
    public final void onChildDraw(RecyclerView recyclerView, ItemHolder holder, float f, float f2, int i, boolean z) {
        if (i == 1) {
            holder.itemView.setAlpha(1.0f - (Math.abs(f) / ((float) recyclerView.getWidth())));
        }
        View view = holder.itemView;
        // The tag marks that elevation was already raised and stores the original value, so the
        // lift happens once per active gesture.
        if (z && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float valueOf = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            // Lift the dragged item above the highest sibling.
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != view) {
                    float i3 = ViewCompat.getElevation(childAt);
                    if (i3 > f3) {
                        f3 = i3;
                    }
                }
            }
            // One above the tallest sibling keeps the item drawn on top; with siblings at 0 and 4
            // it gets 5.
            ViewCompat.setElevation(view, f3 + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }
}
