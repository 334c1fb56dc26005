// Stand-in for the swipe library's swipeable view holder: the container view that slides, its
// slide state and the slide amounts reported for it, as fractions of its size.
package holders;

import android.view.View;
import app.slide.SwipeableHolder;
import recycler.ItemHolder;

public class SwipeableItemHolder extends ItemHolder implements SwipeableHolder {
    public final View swipeableContainerView;
    public int slideState;
    public float horizontalSlideAmount;
    public float verticalSlideAmount;

    public SwipeableItemHolder(View itemView, View swipeableContainerView) {
        super(itemView);
        this.swipeableContainerView = swipeableContainerView;
    }

    @Override
    public void setSlideAmount(boolean horizontal, float amount, boolean animating, int state) {
        if (horizontal) {
            horizontalSlideAmount = amount;
        } else {
            verticalSlideAmount = amount;
        }
        slideState = state;
    }
}
