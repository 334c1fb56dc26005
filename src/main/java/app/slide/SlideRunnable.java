/*
 * Performs a deferred slide to a fraction of the view's size, posted by SlideHelper when the view
 * had no size yet. When it runs, it does nothing if the holder has been collected. Otherwise it
 * measures the view, cancels any running animation and sets the translation on one axis, with zero
 * on the other.
 */
package app.slide;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import recycler.ItemHolder;

import views.HolderViews;

// Slides an item by a fraction of its view size at a later point.
public final class SlideRunnable implements Runnable {
    /**
     * Holds the item holder; SlideHelper compares it with items to find and cancel this runnable.
     */
    public final WeakReference viewRef;
    public final float fraction;
    public final boolean horizontal;

    public SlideRunnable(ItemHolder item, float fraction, boolean horizontal) {
        this.viewRef = new WeakReference(item);
        this.fraction = fraction;
        this.horizontal = horizontal;
    }

    @Override
    public final void run() {
        ItemHolder item = (ItemHolder) this.viewRef.get();
        if (item != null) {
            View view = HolderViews.getSwipeableView(item);
            int top;
            boolean horizontal = this.horizontal;
            float fraction = this.fraction;
            if (horizontal) {
                int width = view.getWidth();
                // Uses the size at run time; for example, width 400 and fraction 0.25 give 100,
                // rounded as in SlideHelper.
                top = (int) ((width * fraction) + 0.5f);
                // Holders that are not SwipeableHolder are left unchanged, even though the value
                // was computed.
                if (item instanceof SwipeableHolder) {
                    View itemView = HolderViews.getSwipeableView(item);
                    ViewCompat.animate(itemView).cancel();

                    itemView.setTranslationX(top);

                    itemView.setTranslationY(0);

                }
            } else {
                int height = view.getHeight();
                top = (int) ((height * fraction) + 0.5f);
                if (item instanceof SwipeableHolder) {
                    View itemView = HolderViews.getSwipeableView(item);
                    ViewCompat.animate(itemView).cancel();

                    itemView.setTranslationX(0);

                    itemView.setTranslationY(top);
                }
            }
        }
    }
}
