// Stand-in for RecyclerViewAccessibilityDelegate.ItemDelegate: the list's default item delegate.
package recycler;

import androidx.core.view.AccessibilityDelegateCompat;

public class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
}
