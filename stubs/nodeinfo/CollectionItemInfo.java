// Stand-in for AndroidX's CollectionItemInfoCompat: an item's place in a collection and whether it
// is selected.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemInfo {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    private CollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    public static CollectionItemInfo obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new CollectionItemInfo(new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
