// Stand-in for the swipe library's lookup of the view that slides in a holder.
package views;

import android.view.View;
import holders.SwipeableItemHolder;
import recycler.ItemHolder;

public final class HolderViews {
    private HolderViews() {
    }

    public static View getSwipeableView(ItemHolder holder) {
        return holder instanceof SwipeableItemHolder swipeable ? swipeable.swipeableContainerView : holder.itemView;
    }
}
