/*
 * Provides a RecyclerView accessibility delegate whose per-item delegate is a kind-0
 * ViewAccessibilityDelegate pointing back at this object. The superclass's own item delegate is
 * saved in the delegate field, and the wrapper forwards node-info and action calls to it.
 */
package app.ui.accessibility;

import recycler.ItemAccessibilityDelegate;
import recycler.ListAccessibilityDelegate;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewItemDelegate extends ListAccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate delegate;
    public final ViewAccessibilityDelegate accessibilityDelegate;

    public RecyclerViewItemDelegate(final RecyclerView recyclerView) {
        super(recyclerView);
        this.delegate = super.itemDelegate;
        this.accessibilityDelegate = new ViewAccessibilityDelegate(
                0,
                (Object) this
        );
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the delegate used for the list's items.
     */
    @Override
    public final AccessibilityDelegateCompat getItemDelegate() { return this.accessibilityDelegate; }
}
