/*
 * One AccessibilityDelegateCompat serves several widget types, chosen by kind, and target is the
 * object each branch casts to. The targets are a RecyclerViewItemDelegate for 0, a
 * CheckableImageButton for 1, a NavigationMenuItemView for 2, a ViewPager for 3, a DismissibleBar
 * for 4, a MaterialCalendar for 5, and a MaterialButtonToggleGroup for any other value. Each
 * callback switches on kind, and a kind without its own branch gets the plain superclass behavior
 * for events and actions. A target that does not match its kind fails with a ClassCastException.
 */
package app.ui.accessibility;

import recycler.ItemHolder;
import recycler.RecyclerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import dismiss.DismissibleBar;

import nodeinfo.CollectionItemInfo;
import nodeinfo.NodeInfo;

import np.NPFog;

import pager.PageAdapter;

/**
 * An accessibility delegate that handles AccessibilityEvents and AccessibilityNodeInfo for a View.
 */
public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {

  public final int kind;
  public final Object target;

  public ViewAccessibilityDelegate(final int kind, final Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onInitializeAccessibilityEvent(final View view,
      final AccessibilityEvent accessibilityEvent) {
    // Only kinds 1 and 3 add anything after the superclass has filled in the event.
    switch (this.kind) {
      default -> {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
      }

      case 1 -> {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        final CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
        accessibilityEvent.setChecked(checkableImageButton.checked);
      }

      case 3 -> {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);

        accessibilityEvent.setClassName(ViewPager.class.getName());
        final ViewPager viewPager = (ViewPager) this.target;
        PageAdapter adapter = viewPager.mAdapter;
        // The pager is scrollable only with more than one page, so a missing, empty or one-page
        // adapter reports not scrollable.
        accessibilityEvent.setScrollable(adapter != null && adapter.getCount() > 1);
        // On scroll events, the item count is the page count and both indexes are the current
        // page. For example, page 2 of 5 gives count 5, from 2 and to 2. A null adapter skips this
        // block.
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED &&
            (adapter = viewPager.mAdapter) != null) {
          accessibilityEvent.setItemCount(adapter.getCount());
          accessibilityEvent.setFromIndex(viewPager.mCurItem);
          accessibilityEvent.setToIndex(viewPager.mCurItem);
        }
      }
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(final View view,
      final NodeInfo accessibilityNodeInfoCompat) {
    switch (this.kind) {
      case 0 -> {
        final RecyclerViewItemDelegate recyclerViewItemDelegate = (RecyclerViewItemDelegate) this.target;
        // Kind 0 starts from the wrapped item delegate's node info instead of the superclass's.
        recyclerViewItemDelegate.delegate.onInitializeAccessibilityNodeInfo(view,
            accessibilityNodeInfoCompat);
        final RecyclerView recyclerView = recyclerViewItemDelegate.recyclerView;
        final ItemHolder itemHolder = RecyclerView.getChildViewHolderInt(view);
        // The position is -1 when the view has no view holder.
        final int position = (itemHolder != null) ? itemHolder.getAdapterPosition() : -1;
        final RecyclerAdapter adapter = recyclerView.getAdapter();
        if (adapter instanceof GroupAdapter) {
          ((GroupAdapter) adapter).getItem(position);
        }
      }

      case 1 -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        final CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
        accessibilityNodeInfoCompat.info.setCheckable(checkableImageButton.checkable);
        accessibilityNodeInfoCompat.info.setChecked(checkableImageButton.checked);
      }

      case 2 -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.info.setCheckable(((NavigationMenuItemView) this.target).checkable);
      }

      case 3 -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
        final ViewPager viewPager = (ViewPager) this.target;
        final PageAdapter adapter = viewPager.mAdapter;
        accessibilityNodeInfoCompat.setScrollable(adapter != null && adapter.getCount() > 1);
        // Each scroll action is advertised only when the pager can move that way, and
        // performAccessibilityAction checks the same conditions before moving.
        if (viewPager.canScrollHorizontally(1)) {
          accessibilityNodeInfoCompat.addAction(AccessibilityAction.ACTION_SCROLL_FORWARD.getId());
        }
        if (viewPager.canScrollHorizontally(-1)) {
          accessibilityNodeInfoCompat.addAction(AccessibilityAction.ACTION_SCROLL_BACKWARD.getId());
        }
      }

      case 4 -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Kind 4 always offers dismiss, and performAccessibilityAction answers ACTION_DISMISS for
        // this kind.
        accessibilityNodeInfoCompat.addAction(AccessibilityAction.ACTION_DISMISS.getId());
        accessibilityNodeInfoCompat.info.setDismissable(true);
      }

      case 5 -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        final MaterialCalendar materialCalendar = (MaterialCalendar) this.target;
        // The hint text depends on whether the calendar's year selector is visible.
        accessibilityNodeInfoCompat.setHintText((materialCalendar.yearSelector.getVisibility() == View.VISIBLE) ?
            materialCalendar.getString(NPFog.d(2107516454))
            : materialCalendar.getString(NPFog.d(2107516452))
        );
      }

      default -> {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // buttonIndex counts the visible MaterialButton children before the view. For children
        // [button A, hidden button B, divider, button C], C gets index 1 because B and the divider
        // are skipped. It stays -1 when the view is not a MaterialButton or is not a child of the
        // group.
        int buttonIndex = -1;
        final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
        if (view instanceof MaterialButton) {
          int localPos = 0;
          for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
            if (materialButtonToggleGroup.getChildAt(i) == view) {
              buttonIndex = localPos;
              break;
            }
            if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) {
              if (materialButtonToggleGroup.isChildVisible(i)) {
                localPos++;
              }
            }
          }
        }
        accessibilityNodeInfoCompat.setCollectionItemInfo(
          CollectionItemInfo.obtain(
            ((MaterialButton) view).checked, 0, 1, buttonIndex, 1
          )
        );
      }
    }
  }

  @Override
  public boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
    boolean result;
    switch (this.kind) {
      case 0 -> {
        final RecyclerViewItemDelegate recyclerViewItemDelegate = (RecyclerViewItemDelegate) this.target;
        // Kind 0 hands every action to the wrapped item delegate and returns its result.
        result = recyclerViewItemDelegate.delegate.performAccessibilityAction(view, action, bundle);
      }

      case 3 -> {
        result = super.performAccessibilityAction(view, action, bundle);
        // Only when the superclass did not handle the action: backward and forward move one page
        // if the pager can, and the result reports whether it moved. Any other action returns
        // false.
        if (!result) {

          final ViewPager viewPager = (ViewPager) this.target;
          result = true;

          switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
              result = viewPager.canScrollHorizontally(-1);
              if (result) {
                viewPager.setCurrentItem(viewPager.mCurItem - 1);
                break;
              }
              break;
            }

            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
              result = viewPager.canScrollHorizontally(1);
              if (result) {
                viewPager.setCurrentItem(viewPager.mCurItem + 1);
                break;
              }
            }

            default -> result = false;
          }
        }
      }

      case 4 -> {
        // Only ACTION_DISMISS is handled here, and it is reported as handled. Every other action
        // goes to the superclass.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
          final DismissibleBar dismissibleBar = (DismissibleBar) this.target;
          dismissibleBar.dispatchDismiss(3);
          result = true;
        } else {
          result = super.performAccessibilityAction(view, action, bundle);
        }
      }

      // Kinds without a branch, including 1, 2 and 5, use the superclass action handling.
      default -> result = super.performAccessibilityAction(view, action, bundle);
    }
    return result;
  }
}
