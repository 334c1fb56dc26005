/*
 * Moves swipeable item views by setting their translation, either at once or through a view
 * animator driven by a SlideAnimatorListener. slideTo does the core work; slideOutOfWindow picks
 * off-window targets by direction, and slideToPosition converts absolute or size-relative
 * positions. When a view has no size yet, slideToPosition posts a SlideRunnable and keeps a weak
 * reference to it, so cancelSlide can withdraw it before cancelling any running animation.
 * activeItems lists the items whose animations are running and is shared with the listeners.
 * Holders that are not SwipeableHolder are left untouched.
 */
package app.slide;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.ui.helpers.MultiRoleHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import recycler.ItemHolder;

import views.HolderViews;

public final class SlideHelper {
    public final ArrayList activeItems;
    public final AccelerateDecelerateInterpolator easeInOutInterpolator;
    public final AccelerateInterpolator accelerateInterpolator;
    /**
     * Scratch buffers reused by slideOutOfWindow to avoid allocating on each call.
     */
    public final int[] location;
    public final android.graphics.Rect displayFrame;
    public final ArrayList pendingRunnables;
    public final DecelerateInterpolator decelerateInterpolator;
    public final SwipeManager host;
    /**
     * Starts at 0 here; with 0, any move of one pixel or more is animated.
     */
    public int touchSlop;

    public SlideHelper(SwipeManager host) {
        this.easeInOutInterpolator = new AccelerateDecelerateInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.accelerateInterpolator = new AccelerateInterpolator(0.8f);
        this.host = host;
        this.activeItems = new ArrayList();
        this.pendingRunnables = new ArrayList();
        this.location = new int[2];
        this.displayFrame = new android.graphics.Rect();
    }

    /**
     * Returns true only when an animation was started; an immediate move or an unsupported holder
     * returns false.
     */
    public final boolean slideTo(ItemHolder item, boolean horizontal, int x, int y, long duration, Interpolator interpolator, MultiRoleHolder finishListener) {
        boolean isSlide = item instanceof SwipeableHolder;
        boolean slideCancelled = false;
        if (isSlide) {
            View view = HolderViews.getSwipeableView(item);
            float currentTx = view.getTranslationX();
            // Adding 0.5 before truncating rounds positive values to the nearest pixel; 12.6
            // becomes 13, while -12.6 becomes -12 because truncation goes toward zero.
            int expectedTranslationX = (int) (currentTx + 0.5f);

            currentTx = view.getTranslationY();
            int expectedTranslationY = (int) (currentTx + 0.5f);
            // The position before cancelling becomes the animation's starting point; the position
            // after it is compared with the target to skip a move that is already done.
            cancelSlide(item);
            currentTx = view.getTranslationX();
            int targetTx = (int) (currentTx + 0.5f);

            currentTx = view.getTranslationY();
            int targetTy = (int) (currentTx + 0.5f);
            // Animate only when moving further than the touch slop.
            if (duration != 0L && (targetTx != x || targetTy != y)
                    && Math.max(Math.abs(x - expectedTranslationX), Math.abs(y - expectedTranslationY)) > this.touchSlop) {
                // The view is put back at its pre-cancel position so the new animation starts from
                // there.
                view.setTranslationX(expectedTranslationX);

                view.setTranslationY(expectedTranslationY);
                ArrayList activeItems = this.activeItems;
                SwipeManager host = this.host;
                SlideAnimatorListener animListener = new SlideAnimatorListener(host, activeItems, item, x, y, duration, horizontal, interpolator, finishListener);
                View animView = HolderViews.getSwipeableView(animListener.item);
                int size = horizontal ? animView.getWidth() : animView.getHeight();
                // The max(1, size) guard avoids dividing by zero for an unmeasured view.
                animListener.sizeRatio = 1.0f / Math.max(1.0f, size);
                animListener.animator = ViewCompat.animate(animView);
                ViewPropertyAnimatorCompat animator = animListener.animator;
                long durMs = duration;
                animator.setDuration(durMs);
                animListener.animator.translationX(animListener.targetX);
                animListener.animator.translationY(animListener.targetY);
                if (interpolator != null) {
                    // The interpolator is set on the platform animator of the weakly held view,
                    // and only while that view still exists.
                    animView = (View) animListener.animator.mView.get();
                    if (animView != null) {
                        animView.animate().setInterpolator(interpolator);
                    }
                }
                animListener.animator.setListener(animListener);
                animListener.animator.setUpdateListener(animListener);
                // The item is listed before start; the listener removes it in onAnimationEnd.
                animListener.activeItems.add(animListener.item);
                animListener.animator.start();
                slideCancelled = true;
            } else {
                // Immediate move, for example a zero duration, a view already on target, or a
                // distance within the slop.
                view.setTranslationX(x);

                view.setTranslationY(y);
            }
        }
        return slideCancelled;
    }

    /**
     * Walks the list backwards so removals don't shift entries not yet visited. It withdraws the
     * item's posted runnables from its view queue and prunes entries whose runnable or holder has
     * been collected.
     */
    public final void cancelPendingSlides(ItemHolder item) {
        int i = this.pendingRunnables.size() - 1;
        if (i >= 0) {
            do {
                WeakReference ref = (WeakReference) this.pendingRunnables.get(i);
                SlideRunnable slideRunnable = (SlideRunnable) ref.get();
                if (slideRunnable != null && slideRunnable.viewRef.get() == item) {
                    item.itemView.removeCallbacks(slideRunnable);
                    this.pendingRunnables.remove(i);
                } else if (slideRunnable == null || slideRunnable.viewRef.get() == null) {
                    this.pendingRunnables.remove(i);
                }
            } while (--i >= 0);
        }
    }

    public final void cancelSlide(ItemHolder item) {
        boolean isSlide = item instanceof SwipeableHolder;
        if (!isSlide) {
            return;
        }

        cancelPendingSlides(item);
        View view = HolderViews.getSwipeableView(item);
        ViewCompat.animate(view).cancel();
        // Throws if the item is still listed after the animation is cancelled.
        if (this.activeItems.remove(item)) {
            throw new IllegalStateException("after animation is cancelled, item should not be in the active animation list [slide]");
        }
    }

    /**
     * Directions 0 to 3 move left, up, right and down; any other value targets zero translation.
     * The result comes from slideTo.
     */
    public final boolean slideOutOfWindow(ItemHolder item, int direction, boolean useAnimation, long duration, MultiRoleHolder finishListener) {
        int translationX;
        int translationY;
        boolean isSlide = item instanceof SwipeableHolder;
        if (!isSlide) {
            return false;
        }
        View view = HolderViews.getSwipeableView(item);
        ViewGroup parentGroup = (ViewGroup) view.getParent();
        if (parentGroup == null) {
            return false;
        }
        int itemViewLeft = view.getLeft();
        int itemViewRight = view.getRight();
        int itemViewTop = view.getTop();
        int itemViewBottom = view.getBottom();
        int width = itemViewRight - itemViewLeft;
        int height = itemViewBottom - itemViewTop;
        android.graphics.Rect displayFrame = this.displayFrame;
        parentGroup.getWindowVisibleDisplayFrame(displayFrame);
        int windowWidth = displayFrame.width();
        int windowHeight = displayFrame.height();

        if (width != 0 && height != 0) {
            int[] location = this.location;
            parentGroup.getLocationInWindow(location);
            int parentX = location[0];
            int parentY = location[1];
            if (direction == 0) {
                // Left: the view moves past the window's left edge; for example, parentX 0 and
                // width 300 give -300.
                translationX = -(parentX + width);
                translationY = 0;
            } else if (direction == 1) {
                translationX = 0;
                translationY = -(parentY + height);
            } else if (direction == 2) {
                // Right: for example, a window 1080 wide with parentX 0 and left 0 gives 1080.
                translationX = windowWidth - (parentX - itemViewLeft);
                translationY = 0;
            } else if (direction == 3) {
                translationX = 0;
                translationY = windowHeight - (parentY - itemViewTop);
            } else {
                translationX = 0;
                translationY = 0;
            }
        } else {
            // The item has no size yet, so move it by the whole window without animation.
            if (direction == 0) {
                translationX = -windowWidth;
                translationY = 0;
            } else if (direction == 1) {
                translationX = 0;
                translationY = -windowHeight;
            } else if (direction == 2) {
                translationX = windowWidth;
                translationY = 0;
            } else if (direction == 3) {
                translationX = 0;
                translationY = windowHeight;
            } else {
                translationX = 0;
                translationY = 0;
            }
            useAnimation = false;
        }

        if (useAnimation) {
            // An animation needs the view attached and visible; otherwise the move is immediate.
            useAnimation = view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
        }

        // Directions 0 and 2 are horizontal, which decides the axis that the listener reports.
        boolean isTranslateItem = direction == 0 || direction == 2;

        Interpolator interpolatorRef = this.accelerateInterpolator;
        return this.slideTo(item, isTranslateItem, translationX, translationY, useAnimation ? duration : 0L, interpolatorRef, finishListener);
    }

    /**
     * A zero position slides back to the origin. Otherwise it uses pixels, or a fraction of the
     * view size when relative is set.
     */
    public final boolean slideToPosition(ItemHolder item, float position, boolean relative, boolean horizontal, boolean useAnimation, Interpolator interpolator, long duration, MultiRoleHolder finishListener) {
        float itemPos;
        View view = HolderViews.getSwipeableView(item);
        if (useAnimation) {
            useAnimation = view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
        }

        if (!useAnimation) {
            duration = 0L;
        }

        if (position != 0.0f) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            // A relative position needs a nonzero size; for example, width 400 and 0.5 give 200.
            if (horizontal && (!relative || viewWidth != 0)) {
                if (relative) {
                    itemPos = ((float) viewWidth) * position;
                } else {
                    itemPos = position;
                }
                int targetTx = (int) (itemPos + 0.5f);
                return slideTo(item, true, targetTx, 0, duration, interpolator, finishListener);
            }
            if (!horizontal && (!relative || viewHeight != 0)) {
                if (relative) {
                    itemPos = ((float) viewHeight) * position;
                } else {
                    itemPos = position;
                }
                int targetTy = (int) (itemPos + 0.5f);
                return slideTo(item, false, 0, targetTy, duration, interpolator, finishListener);
            }
            // The deferred path carries no finish callback, so a callback given here throws.
            if (finishListener != null) {
                throw new IllegalStateException("Unexpected state in slideToSpecifiedPositionInternal (swipeFinish == null)");
            }
            // The view has no size yet, so apply the slide later.
            SlideRunnable runnable = new SlideRunnable(item, position, horizontal);
            // Tracked weakly so that cancelPendingSlides can find and remove it without keeping it
            // alive.
            this.pendingRunnables.add(new WeakReference(runnable));
            item.itemView.post(runnable);
            return false;
        }
        return slideTo(item, horizontal, 0, 0, duration, interpolator, finishListener);
    }
}
