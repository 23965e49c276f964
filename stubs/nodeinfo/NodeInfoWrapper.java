// Stand-in for androidx AccessibilityNodeInfoCompat: wraps a platform node info.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
  public final AccessibilityNodeInfo nodeInfo;

  public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
    this.nodeInfo = nodeInfo;
  }

  public void setCollectionItemInfo(CollectionItem item) {
    nodeInfo.setCollectionItemInfo(item.info);
  }

  public static class CollectionItem {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    CollectionItem(AccessibilityNodeInfo.CollectionItemInfo info) {
      this.info = info;
    }

    public static CollectionItem obtain(int rowIndex, int rowSpan, int columnIndex,
        int columnSpan, boolean heading, boolean selected) {
      return new CollectionItem(AccessibilityNodeInfo.CollectionItemInfo.obtain(
          rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }
  }
}
