/*
 * Reacts to RecyclerView scroll events for one of several targets, chosen by the type code passed
 * with the target and cast in each case. The vertical scroll direction hides or shows a floating
 * button on three fragments. A fast scroller recomputes whether each scrollbar is needed and where
 * its thumb sits, and a scroll handler defers or reschedules its auto-hide. The remaining targets
 * are simply called on every scroll. Only the scroll handler also reacts to scroll-state changes.
 */
package app.gesture;

import recycler.FastScroller;
import recycler.RecyclerOnScrollListener;
import scroll.ScrollHandler;
import task.RunnableTask;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import code.name.monkey.retromusic.fragments.base.AbsRecyclerViewFragment;
import code.name.monkey.retromusic.fragments.queue.PlayingQueueFragment;
import code.name.monkey.retromusic.fragments.search.SearchFragment;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import databinding.PlayingQueueBinding;
import databinding.RecyclerFragmentBinding;
import databinding.SearchBinding;
import runtime.Checks;

public final class MultiScrollListener extends RecyclerOnScrollListener {
    public final Object target;

    // Selects the target: 0 recycler fragment, 1 fast scroller, 2 scroll handler, 3 runnable,
    // 4 dialog list, 5 playing queue, otherwise search fragment
    public final int type;

    public MultiScrollListener(int i, Object obj) {
        super();
        type = i;
        target = obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (type) {
            case 0:
                Checks.checkParameterNotNull("recyclerView", recyclerView);
                AbsRecyclerViewFragment absRecyclerViewFragment = (AbsRecyclerViewFragment) target;
                // Positive dy means the list moved toward its end, which hides the button;
                // negative dy shows it; a dy of 0 leaves it as it is.
                if (dy > 0) {
                    RecyclerFragmentBinding binding = absRecyclerViewFragment.binding;
                    Checks.checkNotNull(binding);
                    ((FloatingActionButton) binding.fab).hide(true);
                    return;
                } else if (dy >= 0) return;
                {
                    RecyclerFragmentBinding binding = absRecyclerViewFragment.binding;
                    Checks.checkNotNull(binding);
                    ((FloatingActionButton) binding.fab).show(true);
                    return;
                }

            case 1:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller fastScroller = (FastScroller) target;
                int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int height = fastScroller.recyclerViewHeight;
                // A scrollbar is needed only when the content exceeds the visible size and that
                // size is at least scrollbarMinimumRange.
                fastScroller.needVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= fastScroller.scrollbarMinimumRange;
                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int width = fastScroller.recyclerViewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= fastScroller.scrollbarMinimumRange;
                fastScroller.needHorizontalScrollbar = needHorizontal;
                boolean needVertical = fastScroller.needVerticalScrollbar;
                // When no scrollbar is needed, the state is reset to 0, with setState called only
                // if the state is not already 0.
                if (!needVertical && !needHorizontal) {
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float heightF = height;
                    // Position and size scale the viewport into the track, and the size uses
                    // integer division. Height 1000, range 4000 and offset 1000 give a centre of
                    // (500 + 1000) × 1000 / 4000 = 375 and a thumb height of 1000 × 1000 / 4000 =
                    // 250, capped at the height. The horizontal thumb uses the same formula with
                    // widths.
                    fastScroller.verticalThumbCenterY = (int) ((((heightF / 2.0f) + computeVerticalScrollOffset) * heightF) / computeVerticalScrollRange);
                    fastScroller.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                }
                if (fastScroller.needHorizontalScrollbar) {
                    float widthF = width;
                    fastScroller.horizontalThumbCenterX = (int) ((((widthF / 2.0f) + computeHorizontalScrollOffset) * widthF) / computeHorizontalScrollRange);
                    fastScroller.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                }
                int state = fastScroller.state;
                // Only states 0 and 1 move to 1; any other state is left as it is by this pass.
                if (state != 0 && state != 1) {
                    return;
                }
                fastScroller.setState(1);
                return;

            case 2:
                ScrollHandler scrollHandler = (ScrollHandler) target;
                // While paused, only the latest deltas are kept; each call overwrites the previous
                // ones rather than adding to them.
                if (scrollHandler.scrollPaused) {
                    scrollHandler.pendingDx = dx;
                    scrollHandler.pendingDy = dy;
                    return;
                }
                if (scrollHandler.isAutoHideEnabled()) {
                    View view = scrollHandler.view;
                    // Every scroll moves the auto-hide runnable on the animation timeline to 500 ms
                    // later.
                    view.removeCallbacks(scrollHandler.autoHideRunnable);
                    view.postOnAnimationDelayed(scrollHandler.autoHideRunnable, 500L);
                    return;
                }
                return;

            case 3:
                ((RunnableTask) target).run();
                return;

            case 4:
                Checks.requireParameterNotNull("recyclerView", recyclerView);
                ((DialogRecyclerView) target).invalidateDividers();
                return;

            case 5:
                Checks.checkParameterNotNull("recyclerView", recyclerView);
                PlayingQueueFragment playingQueueFragment = (PlayingQueueFragment) target;
                // Same direction rule as the recycler fragment, but the extended button runs
                // motion 2 when scrolling toward the end and motion 3 when scrolling back.
                if (dy > 0) {
                    PlayingQueueBinding binding = playingQueueFragment.binding;
                    Checks.checkNotNull(binding);
                    ((ExtendedFloatingActionButton) binding.fab).performMotion(2);
                    return;
                } else if (dy >= 0) return;
                {
                    PlayingQueueBinding binding = playingQueueFragment.binding;
                    Checks.checkNotNull(binding);
                    ((ExtendedFloatingActionButton) binding.fab).performMotion(3);
                    return;
                }

            default:
                Checks.checkParameterNotNull("recyclerView", recyclerView);
                SearchFragment searchFragment = (SearchFragment) target;
                // Same as the playing-queue case, applied to the search screen's button.
                if (dy > 0) {
                    SearchBinding binding = searchFragment.binding;
                    Checks.checkNotNull(binding);
                    ((ExtendedFloatingActionButton) binding.fab).performMotion(2);
                    return;
                } else if (dy >= 0) return;
                {
                    SearchBinding binding = searchFragment.binding;
                    Checks.checkNotNull(binding);
                    ((ExtendedFloatingActionButton) binding.fab).performMotion(3);
                    return;
                }

        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (type) {
            case 2:
                ScrollHandler scrollHandler = (ScrollHandler) target;
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so a drag started by the user shows the
                // handler at once. Idle and settling states do nothing, and every type other than
                // 2 ignores state changes.
                if (newState == 1) {
                    scrollHandler.show(true);
                    return;
                } else {
                    scrollHandler.getClass();
                    return;
                }
        }
    }
}
