// Stand-in for RecyclerViewAccessibilityDelegate: the list's delegate, with its item delegate.
package recycler;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Overrides nothing, unlike RecyclerView's delegate, which adds node info and scroll actions.
 */
public class ListAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView list;
    public final ItemAccessibilityDelegate itemDelegate = new ItemAccessibilityDelegate();

    public ListAccessibilityDelegate(RecyclerView list) {
        this.list = list;
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate;
    }
}
