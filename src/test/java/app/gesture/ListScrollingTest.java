/*
 * Robolectric tests for scroll- and click-driven list behaviour. Fragments are built by hand, and
 * their recycler views are sized with one tall child so that they can scroll. Each test then
 * scrolls or clicks and checks the state that the listeners leave behind. MultiScrollListener is
 * given a numeric kind plus a target: a scroller, a handler, a task or a dialog list. The tests
 * check the visible outcome, such as FAB visibility, thumb geometry, a handle's visibility after
 * timed idling, divider flags or the navigation back stack.
 */
package app.gesture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import code.name.monkey.retromusic.fragments.base.*;
import code.name.monkey.retromusic.fragments.queue.PlayingQueueFragment;
import code.name.monkey.retromusic.fragments.search.SearchFragment;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import recycler.FastScroller;
import scroll.ScrollHandler;
import task.RunnableTask;

@RunWith(RobolectricTestRunner.class)
public class ListScrollingTest {
    /**
     * JUnit creates a new test instance for each test method, so every test runs against its own
     * freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measures and lays out the list at exactly width by height, then adds one child laid out to
     * contentHeight. With 800 visible and 4000 of content, the list has 3200 px to scroll.
     */
    private static RecyclerView sized(RecyclerView list, int width, int height, int contentHeight) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        View item = new View(list.getContext());
        list.addView(item);
        item.layout(0, 0, width, contentHeight);
        return list;
    }

    /**
     * Runs the fragment lifecycle steps by hand in attach, create-view, view-created order. It
     * then gives the fragment's recycler view a 400 x 800 viewport over 4000 px of content.
     */
    private View created(AbsMusicServiceFragment fragment) {
        fragment.onAttach(activity);
        View root = fragment.onCreateView(LayoutInflater.from(activity), null, null);
        fragment.onViewCreated(root, null);
        sized(root.findViewById(code.name.monkey.retromusic.R.id.recyclerView), 400, 800, 4000);
        return root;
    }

    @Test
    public void fabsFollowTheScrollDirection() {
        AbsRecyclerViewFragment list = new AbsRecyclerViewFragment();
        created(list);
        RecyclerView recycler = (RecyclerView) list.binding.recyclerView;
        // A downward scroll of 100 is expected to hide the FAB.
        recycler.scrollBy(0, 100);
        assertEquals(View.GONE, list.binding.fab.getVisibility());
        // A purely horizontal scroll is expected to leave the FAB as it was, hidden.
        recycler.scrollBy(50, 0);
        assertEquals(View.GONE, list.binding.fab.getVisibility());
        // Scrolling back up by only 30 is enough to bring the FAB back.
        recycler.scrollBy(0, -30);
        assertEquals(View.VISIBLE, list.binding.fab.getVisibility());
        // Clicking the FAB must return the list to a vertical offset of 0, even though it stood at
        // 70.
        list.binding.fab.performClick();
        assertEquals(0, recycler.computeVerticalScrollOffset());

        PlayingQueueFragment queue = new PlayingQueueFragment();
        SearchFragment search = new SearchFragment();
        // For the queue and search screens, the extended FAB collapses on a downward scroll and
        // extends again on an upward one. It is not hidden.
        for (View root : new View[] {created(queue), created(search)}) {
            RecyclerView rv = root.findViewById(code.name.monkey.retromusic.R.id.recyclerView);
            ExtendedFloatingActionButton fab = root.findViewById(code.name.monkey.retromusic.R.id.fab);
            rv.scrollBy(0, 10);
            assertFalse(fab.extended);
            rv.scrollBy(0, -10);
            assertTrue(fab.extended);
        }
    }

    @Test
    public void fastScrollerPlacesItsThumbs() {
        RecyclerView list = sized(new RecyclerView(activity), 400, 1000, 4000);
        FastScroller scroller = new FastScroller(list, 100);
        scroller.recyclerViewHeight = 1000;
        scroller.recyclerViewWidth = 400;
        list.addOnScrollListener(new MultiScrollListener(1, scroller));
        // The expected geometry follows from a 1000 px view over 4000 px of content scrolled by
        // 1000. The thumb height is 1000 x 1000 / 4000 = 250. The thumb centre is (1000 + 500) x
        // 1000 / 4000 = 375.
        list.scrollBy(0, 1000);
        assertTrue(scroller.needVerticalScrollbar);
        assertFalse(scroller.needHorizontalScrollbar);
        assertEquals(375, scroller.verticalThumbCenterY);
        assertEquals(250, scroller.verticalThumbHeight);
        assertEquals(1, scroller.state);
        // Once the state is forced to 2, a further scroll must not reset it to 1.
        scroller.state = 2;
        list.scrollBy(0, 10);
        assertEquals(2, scroller.state);

        RecyclerView wide = sized(new RecyclerView(activity), 400, 1000, 1000);
        // Widening the only child to 1600 px gives 400 px of view over 1600 px of horizontal
        // content with no vertical overflow.
        wide.getChildAt(0).layout(0, 0, 1600, 1000);
        FastScroller horizontal = new FastScroller(wide, 100);
        horizontal.recyclerViewHeight = 1000;
        horizontal.recyclerViewWidth = 400;
        // Calling onScrolled directly recomputes the thumbs without moving the list. The width is
        // 400 x 400 / 1600 = 100, and the centre at offset 0 is 200 x 400 / 1600 = 50.
        new MultiScrollListener(1, horizontal).onScrolled(wide, 0, 0);
        assertEquals(50, horizontal.horizontalThumbCenterX);
        assertEquals(100, horizontal.horizontalThumbWidth);
        // With the recorded width cut to 50 while the content stays 1600 wide, the scroller is
        // expected to drop to state 0.
        horizontal.recyclerViewWidth = 50;
        new MultiScrollListener(1, horizontal).onScrolled(wide, 0, 0);
        assertEquals(0, horizontal.state);
    }

    @Test
    public void scrollHandlerAutoHides() {
        View handle = new View(activity);
        activity.setContentView(handle);
        ScrollHandler handler = new ScrollHandler(handle, true);
        RecyclerView list = sized(new RecyclerView(activity), 400, 800, 4000);
        list.addOnScrollListener(new MultiScrollListener(2, handler));
        // While paused, the handler only records deltas. The expected values are 0 and 20, not the
        // sums 3 and 30.
        handler.scrollPaused = true;
        list.scrollBy(0, 10);
        list.scrollBy(3, 20);
        assertEquals(0, handler.pendingDx);
        assertEquals(20, handler.pendingDy);
        handler.scrollPaused = false;
        list.scrollBy(0, 10);
        // Each scroll restarts the hide delay. 800 ms pass in total, but only 400 of them follow
        // the last scroll, so the handle stays visible.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        list.scrollBy(0, 10);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, handle.getVisibility());
        // 600 ms after the last scroll, the handle must be hidden. The hide delay therefore lies
        // between 400 and 600 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, handle.getVisibility());
        // A change of scroll state alone, with no movement, shows the handle again.
        list.setScrollState(1);
        assertEquals(View.VISIBLE, handle.getVisibility());
    }

    @Test
    public void runnableAndDialogDividers() {
        int[] runs = new int[1];
        RecyclerView list = sized(new RecyclerView(activity), 400, 800, 4000);
        // The single-element array lets the lambda count its runs, because a local int could not
        // be changed from inside it.
        list.addOnScrollListener(new MultiScrollListener(3, new RunnableTask(() -> runs[0]++)));
        list.scrollBy(0, 5);
        assertEquals(1, runs[0]);
        DialogRecyclerView dialogList = (DialogRecyclerView) sized(new DialogRecyclerView(activity), 400, 800, 4000);
        dialogList.addOnScrollListener(new MultiScrollListener(4, dialogList));
        dialogList.scrollBy(0, 5);
        // 5 px down a 4000 px list is away from both ends, so both dividers must show.
        assertTrue(dialogList.showTopDivider && dialogList.showBottomDivider);
        // Scrolling 5000 overshoots the 3200 px range, so the list sits at its end and the bottom
        // divider is dropped.
        dialogList.scrollBy(0, 5000);
        assertFalse(dialogList.showBottomDivider);
    }

    @Test
    public void fragmentClicksNavigate() {
        AbsRecyclerViewFragment list = new AbsRecyclerViewFragment();
        created(list);
        NavController controller = new NavController(activity, 1);
        // The click ignores its view argument, so null is passed. Two clicks are expected to leave
        // a back stack of two entries.
        new FragmentClickListener(list, 1).onClick(null);
        new FragmentClickListener(list, 1).onClick(null);
        assertEquals(2, controller.backStack.size());
        assertEquals(0x7f0a009a, controller.backStack.get(1).id);
    }
}
