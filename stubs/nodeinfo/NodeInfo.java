// Stand-in for AndroidX's AccessibilityNodeInfoCompat, wrapping the platform node as info.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }

    /**
     * A null item info throws here, where AndroidX passes null through.
     */
    public void setCollectionItemInfo(CollectionItemInfo itemInfo) {
        info.setCollectionItemInfo(itemInfo.info);
    }
}
