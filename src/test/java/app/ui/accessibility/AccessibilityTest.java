/*
 * Robolectric tests for accessibility behaviour: a preference row holder and its view cache, a
 * list item delegate taken from a list-level delegate, and ViewAccessibilityDelegate over several
 * hosts. The hosts are a checkable button, a menu item, a pager, a dismissible bar, a calendar and
 * a toggle group. Each test fills a fresh node or event through a delegate and checks what the
 * host's state put there. It then performs actions and checks their effect on the host.
 */
package app.ui.accessibility;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.accessibility.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.*;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.*;
import dismiss.DismissibleBar;
import java.util.*;
import nodeinfo.NodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pager.PageAdapter;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Wraps a freshly obtained platform node, so each check starts from an empty node.
     */
    private static NodeInfo node() {
        return new NodeInfo(AccessibilityNodeInfo.obtain());
    }

    @Test
    public void preferenceHolderCachesFoundViewsOnly() {
        LinearLayout row = new LinearLayout(activity);
        row.setBackground(new ColorDrawable(0xff00ff00));
        TextView title = new TextView(activity);
        title.setId(android.R.id.title);
        title.setTextColor(0xff123456);
        row.addView(title);
        // The constructor looks up the title and summary once. The found title is kept, the
        // missing summary stays null, and the title colours and row background are captured.
        PreferenceViewHolder holder = new PreferenceViewHolder(row);
        assertSame(title, holder.views.get(android.R.id.title));
        assertNull(holder.views.get(android.R.id.summary));
        assertEquals(0xff123456, holder.titleColors.getDefaultColor());
        assertSame(row.getBackground(), holder.background);
        // A miss is not cached, so the icon added afterwards is found. Once found, the icon keeps
        // being returned even after it is removed from the row.
        assertNull(holder.findViewByIdCached(android.R.id.icon));
        View icon = new View(activity);
        icon.setId(android.R.id.icon);
        row.addView(icon);
        assertSame(icon, holder.findViewByIdCached(android.R.id.icon));
        row.removeView(icon);
        assertSame(icon, holder.findViewByIdCached(android.R.id.icon));
    }

    @Test
    public void listItemsForwardToTheListDelegateAndLookUpTheItem() {
        List<Integer> looked = new ArrayList<>();
        View item = new View(activity);
        item.setContentDescription("first");
        boolean[] clicked = new boolean[1];
        item.setOnClickListener(v -> clicked[0] = true);
        // The single item factory returns the same view each time, and the getItem override
        // records which positions are looked up.
        GroupAdapter adapter = new GroupAdapter(List.of(parent -> item)) {
            @Override
            public Item getItem(int position) {
                looked.add(position);
                return super.getItem(position);
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        RecyclerViewItemDelegate listDelegate = new RecyclerViewItemDelegate(list);
        ViewAccessibilityDelegate itemDelegate = (ViewAccessibilityDelegate) listDelegate.getItemDelegate();
        NodeInfo node = node();
        // Filling the node copies the item's content description and looks up the adapter item at
        // position 0 exactly once.
        itemDelegate.onInitializeAccessibilityNodeInfo(item, node);
        assertEquals("first", node.info.getContentDescription());
        assertEquals(List.of(0), looked);
        // The click action reaches the item's own click listener.
        assertTrue(itemDelegate.performAccessibilityAction(item, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(clicked[0]);
    }

    @Test
    public void checkableAndMenuItemNodes() {
        CheckableImageButton button = new CheckableImageButton(activity);
        button.checked = true;
        ViewAccessibilityDelegate delegate = new ViewAccessibilityDelegate(1, button);
        AccessibilityEvent event = AccessibilityEvent.obtain();
        // A checked button marks the event as checked, and the node as both checkable and checked.
        delegate.onInitializeAccessibilityEvent(button, event);
        assertTrue(event.isChecked());
        NodeInfo node = node();
        delegate.onInitializeAccessibilityNodeInfo(button, node);
        assertTrue(node.info.isCheckable() && node.info.isChecked());

        NavigationMenuItemView menuItem = new NavigationMenuItemView(activity);
        menuItem.checkable = true;
        NodeInfo menuNode = node();
        // A checkable menu item makes its node checkable.
        new ViewAccessibilityDelegate(2, menuItem).onInitializeAccessibilityNodeInfo(menuItem, menuNode);
        assertTrue(menuNode.info.isCheckable());
    }

    @Test
    public void pagerReportsAndScrollsOnePage() {
        ViewPager pager = new ViewPager(activity);
        ViewAccessibilityDelegate delegate = new ViewAccessibilityDelegate(3, pager);
        AccessibilityEvent empty = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        // Without an adapter the scroll event is not scrollable, but it still names ViewPager as
        // its class.
        delegate.onInitializeAccessibilityEvent(pager, empty);
        assertFalse(empty.isScrollable());
        assertEquals(ViewPager.class.getName(), empty.getClassName());
        pager.mAdapter = new PageAdapter() {
            @Override
            public int getCount() {
                return 3;
            }
        };
        // With three pages and the last one current, the event covers indices 2 to 2 of 3, and
        // only backward scrolling is offered.
        pager.mCurItem = 2;
        AccessibilityEvent scrolled = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        delegate.onInitializeAccessibilityEvent(pager, scrolled);
        assertTrue(scrolled.isScrollable());
        assertEquals(3, scrolled.getItemCount());
        assertEquals(2, scrolled.getFromIndex());
        assertEquals(2, scrolled.getToIndex());
        NodeInfo node = node();
        delegate.onInitializeAccessibilityNodeInfo(pager, node);
        List<AccessibilityNodeInfo.AccessibilityAction> actions = node.info.getActionList();
        assertTrue(actions.contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertFalse(actions.contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        // Forward fails on the last page. Backward moves to page 1, and forward then succeeds and
        // returns to page 2. Collapse is not handled and returns false.
        assertFalse(delegate.performAccessibilityAction(pager, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(delegate.performAccessibilityAction(pager, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(1, pager.mCurItem);
        assertTrue(delegate.performAccessibilityAction(pager, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(2, pager.mCurItem);
        assertFalse(delegate.performAccessibilityAction(pager, AccessibilityNodeInfo.ACTION_COLLAPSE, null));
    }

    @Test
    public void barDismissesAndCalendarHintStopsAtTheHiddenString() {
        DismissibleBar bar = new DismissibleBar();
        List<Integer> events = new ArrayList<>();
        bar.dismissCallbacks.add(events::add);
        View view = new View(activity);
        ViewAccessibilityDelegate delegate = new ViewAccessibilityDelegate(4, bar);
        NodeInfo node = node();
        // The bar's node is dismissable and has the dismiss action. Performing it notifies the
        // dismiss callback with event 3, while a click is not handled.
        delegate.onInitializeAccessibilityNodeInfo(view, node);
        assertTrue(node.info.isDismissable());
        assertTrue(node.info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS));
        assertTrue(delegate.performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_DISMISS, null));
        assertEquals(List.of(3), events);
        assertFalse(delegate.performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_CLICK, null));

        MaterialCalendar calendar = new MaterialCalendar();
        calendar.onAttach(activity);
        calendar.yearSelector = new View(activity);
        // The two hint strings are hidden behind NPFog and nothing here decodes them.
        assertThrows(Resources.NotFoundException.class,
                () -> new ViewAccessibilityDelegate(5, calendar).onInitializeAccessibilityNodeInfo(view, node()));
    }

    @Test
    public void toggleButtonsReportTheirPlaceAmongVisibleButtons() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(activity);
        MaterialButton hidden = new MaterialButton(activity);
        hidden.setVisibility(View.GONE);
        MaterialButton target = new MaterialButton(activity);
        target.checked = true;
        // The children are a visible button, a gone button, a plain text view and the checked
        // target.
        group.addView(new MaterialButton(activity));
        group.addView(hidden);
        group.addView(new TextView(activity));
        group.addView(target);
        NodeInfo node = node();
        new ViewAccessibilityDelegate(6, group).onInitializeAccessibilityNodeInfo(target, node);
        // The gone button and the non-button child are skipped, so the target is the second
        // visible button: column 1, row 0, selected because it is checked.
        AccessibilityNodeInfo.CollectionItemInfo info = node.info.getCollectionItemInfo();
        assertEquals(1, info.getColumnIndex());
        assertEquals(0, info.getRowIndex());
        assertTrue(info.isSelected());
    }
}
