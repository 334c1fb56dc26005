/*
 * Draws a dragged or swiped RecyclerView row. It fades the row by its horizontal offset, lifts it
 * once above its siblings while active, keeps the prior elevation in a view tag, then moves it by
 * dX and dY.
 */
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

    public final void onChildDraw(RecyclerView recyclerView, ItemHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Alpha drops linearly with distance, e.g. dX of -300 in a 1000-pixel-wide list gives
            // 1 - 0.3 = 0.7.
            holder.itemView.setAlpha(1.0f - (Math.abs(dX) / recyclerView.getWidth()));
        }
        View view = holder.itemView;
        // The tag check means elevation is saved only on the first active frame, so later frames
        // do not overwrite the original with the lifted value.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            // Lift the dragged item above the highest sibling.
            for (int index = 0; index < childCount; index++) {
                View child = recyclerView.getChildAt(index);
                if (child != view) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            // One above the tallest sibling keeps the row drawn on top, e.g. siblings at 2 and 4
            // give 5.
            ViewCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
