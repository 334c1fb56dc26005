/*
 * Follows a translation animation that SlideHelper.slideTo starts for one swipeable item. On every
 * frame, it reports the current translation scaled to a fraction of the view size. On end, it
 * snaps the view to the target, removes the item from the helper's shared active list, invalidates
 * the parent, notifies the finish callback and drops its references. The cancel callback does
 * nothing.
 */
package app.slide;

import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import app.ui.helpers.MultiRoleHolder;

import callbacks.SlideFinishCallback;

import holders.SwipeableItemHolder;

import java.util.ArrayList;

import recycler.ItemHolder;

public final class SlideAnimatorListener implements ViewPropertyAnimatorListener, ViewPropertyAnimatorUpdateListener {
    /**
     * The same list that SlideHelper checks and fills; this listener removes its own item from it.
     */
    public ArrayList activeItems;
    public ViewPropertyAnimatorCompat animator;
    public SwipeManager controller;
    public final boolean horizontal;
    public ItemHolder item;
    public final MultiRoleHolder finishListener;
    /**
     * Set by SlideHelper to 1 / max(1, size); for example, width 400 gives 0.0025, so a
     * translation of 100 reports 0.25.
     */
    public float sizeRatio;
    public final int targetX;
    public final int targetY;

    public SlideAnimatorListener(SwipeManager controller, ArrayList activeItems, ItemHolder item, int x, int y, long duration, boolean horizontal, Interpolator interpolator, MultiRoleHolder finishListener2) {
        this.controller = controller;
        this.activeItems = activeItems;
        this.item = item;
        this.targetX = x;
        this.targetY = y;
        this.horizontal = horizontal;
        this.finishListener = finishListener2;
    }

    @Override
    public final void onAnimationStart(View view) {
    }

    @Override
    public final void onAnimationEnd(View view) {
        // Clears both listeners first. All fields are nulled at the end, so onAnimationEnd can run only once
        // per listener.
        this.animator.setListener(null);
        view.animate().setUpdateListener(null);

        // Sets the exact target translation, so the item ends precisely on target.
        view.setTranslationX(this.targetX);

        view.setTranslationY(this.targetY);

        this.activeItems.remove(this.item);
        ViewParent parent = this.item.itemView.getParent();
        // The parent is invalidated on the next animation frame, but only while the item view is
        // still attached to one.
        if (parent != null) {
            ((View) parent).postInvalidateOnAnimation();
        }
        if (this.finishListener != null) {
            ((SlideFinishCallback) this.finishListener.value).onSlideFinished();
        }
        this.activeItems = null;
        this.animator = null;
        this.item = null;
        this.controller = null;
    }

    @Override
    public final void onAnimationCancel(View view) {
    }

    @Override
    public final void onAnimationUpdate(View view) {
        float translation;
        if (this.horizontal) {
            translation = view.getTranslationX();
        } else {
            translation = view.getTranslationY();
        }
        // The axis chosen by horizontal decides which translation is read and scaled.
        SlideUpdater.applySlideAmount((SwipeableHolder) this.item, this.horizontal, translation * this.sizeRatio, true, ((SwipeableItemHolder) this.item).slideState);
    }
}
