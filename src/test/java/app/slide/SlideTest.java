/*
 * Robolectric tests for the slide helper. An item view is laid out in a frame, then moved by
 * relative, absolute, deferred, off-window and animated slides, and the swipe callback's drawing
 * is checked. Slides read the view's measured size, so views are laid out first, or else the slide
 * is queued until they are.
 */
package app.slide;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.helpers.*;
import callbacks.SlideFinishCallback;
import holders.SwipeableItemHolder;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import recycler.ItemHolder;

@RunWith(RobolectricTestRunner.class)
public class SlideTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout list = new FrameLayout(activity);
    /**
     * Each test gets the helper of its own new swipe manager.
     */
    private final SlideHelper helper = new SwipeManager().slideHelper;

    private SwipeableItemHolder item(int width, int height) {
        View view = new View(activity);
        list.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(list);
        // Idling the main looper runs layout, which gives the view the width and height the slides
        // are computed from.
        ShadowLooper.idleMainLooper();
        return new SwipeableItemHolder(view, view);
    }

    @Test
    public void slidesToRelativeAbsoluteDeferredAndHomePositions() {
        SwipeableItemHolder holder = item(300, 100);
        View view = holder.itemView;
        // A relative horizontal slide with no duration sets 0.25 of width 300, which is 75, at
        // once, so the call returns false.
        assertFalse(helper.slideToPosition(holder, 0.25f, true, true, false, null, 0, null));
        assertEquals(75f, view.getTranslationX(), 0);
        // An absolute vertical slide rounds 40.4 down to 40 and clears the horizontal offset.
        helper.slideToPosition(holder, 40.4f, false, false, false, null, 0, null);
        assertEquals(40f, view.getTranslationY(), 0);
        assertEquals(0f, view.getTranslationX(), 0);
        // Sliding home on one axis also zeroes the other axis.
        helper.slideToPosition(holder, 0f, true, true, false, null, 0, null);
        assertEquals(0f, view.getTranslationY(), 0);

        View later = new View(activity);
        SwipeableItemHolder deferred = new SwipeableItemHolder(later, later);
        // The view has no size yet, so the slide is queued as one pending runnable and applied
        // after layout. Half of width 301 is 150.5, which lands on 151.
        assertFalse(helper.slideToPosition(deferred, 0.5f, true, true, false, null, 0, null));
        assertEquals(1, helper.pendingRunnables.size());
        list.addView(later, new FrameLayout.LayoutParams(301, 10));
        ShadowLooper.idleMainLooper();
        assertEquals(151f, later.getTranslationX(), 0);
        View other = new View(activity);
        // An unattached view given a finish callback makes the slide throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> helper.slideToPosition(new SwipeableItemHolder(other, other),
                0.5f, true, true, false, null, 0, new MultiRoleHolder((Object) (SlideFinishCallback) () -> { })));
        assertFalse(helper.slideTo(new ItemHolder(view), true, 9, 9, 0, null, null));
    }

    @Test
    public void slidesOutOfTheWindowEachWay() {
        SwipeableItemHolder holder = item(300, 100);
        View view = holder.itemView;
        Rect window = new Rect();
        list.getWindowVisibleDisplayFrame(window);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Directions 0 to 3 move the item just past the left, top, right and bottom window edges,
        // counting its location in the window. For example, left gives −(x + 300).
        helper.slideOutOfWindow(holder, 0, false, 0, null);
        assertEquals(-(at[0] + 300), view.getTranslationX(), 0);
        helper.slideOutOfWindow(holder, 1, false, 0, null);
        assertEquals(-(at[1] + 100), view.getTranslationY(), 0);
        helper.slideOutOfWindow(holder, 2, false, 0, null);
        assertEquals(window.width() - at[0], view.getTranslationX(), 0);
        helper.slideOutOfWindow(holder, 3, false, 0, null);
        assertEquals(window.height() - at[1], view.getTranslationY(), 0);

        SwipeableItemHolder empty = item(0, 0);
        // A zero-size item goes straight to the window width even when an animation is asked for,
        // and the call returns false.
        assertFalse(helper.slideOutOfWindow(empty, 2, true, 300, null));
        assertEquals(window.width(), empty.itemView.getTranslationX(), 0);
        View loose = new View(activity);
        assertFalse(helper.slideOutOfWindow(new SwipeableItemHolder(loose, loose), 0, false, 0, null));
    }

    @Test
    public void animatedSlideReportsProgressAndFinishesOnce() {
        SwipeableItemHolder holder = item(400, 100);
        int[] finished = new int[1];
        MultiRoleHolder finish = new MultiRoleHolder((Object) (SlideFinishCallback) () -> finished[0]++);
        // A 300 ms slide returns true and keeps the item active until the looper runs it out. The
        // slide amount ends at 200 / 400 = 0.5, and the finish callback runs once.
        assertTrue(helper.slideTo(holder, true, 200, 0, 300, null, finish));
        assertTrue(helper.activeItems.contains(holder));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(200f, holder.itemView.getTranslationX(), 0);
        assertEquals(0.5f, holder.horizontalSlideAmount, 1e-4);
        assertFalse(helper.activeItems.contains(holder));
        assertEquals(1, finished[0]);

        assertTrue(helper.slideTo(holder, true, 0, 0, 300, null, null));
        // Cancelling right after the start empties the active set and leaves the item at 0.
        helper.cancelSlide(holder);
        assertTrue(helper.activeItems.isEmpty());
        assertEquals(0f, holder.itemView.getTranslationX(), 0);
    }

    @Test
    public void swipedItemFadesAndLiftsOnce() {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.layout(0, 0, 400, 800);
        View low = new View(activity);
        View high = new View(activity);
        high.setElevation(4);
        View dragged = new View(activity);
        dragged.setElevation(2);
        recycler.addView(low);
        recycler.addView(high);
        recycler.addView(dragged);
        ItemSwipeCallback callback = new ItemSwipeCallback(null);
        ItemHolder holder = new ItemHolder(dragged);
        // In action state 1 with a drag of 100 over a 400-wide list, alpha becomes 1 − 100/400 =
        // 0.75. Elevation rises to one above the highest sibling, 4 + 1 = 5, and the original 2 is
        // kept in a tag.
        callback.onChildDraw(recycler, holder, 100, 7, 1, true);
        assertEquals(0.75f, dragged.getAlpha(), 1e-4);
        assertEquals(5f, dragged.getElevation(), 0);
        assertEquals(2f, dragged.getTag(0x7f0a024b));
        assertEquals(7f, dragged.getTranslationY(), 0);
        // A sibling is raised to 9 and the item is drawn again in state 2. Elevation stays 5 and
        // alpha stays 0.75 rather than 1 − 200/400, so the lift happens only once.
        high.setElevation(9);
        callback.onChildDraw(recycler, holder, 200, 0, 2, true);
        assertEquals(5f, dragged.getElevation(), 0);
        assertEquals(0.75f, dragged.getAlpha(), 1e-4);
        assertEquals(200f, dragged.getTranslationX(), 0);
    }
}
