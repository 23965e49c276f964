package galnevia;

import android.os.Build;
import android.view.View;

import com.bradalio.VVE.R;
import com.google.android.material.timepicker.ClockFaceView;

import nodeinfo.NodeInfoWrapper;

import viewcompat.AccessibilityDelegateBase;

public class ClockAccessibilityDelegate extends AccessibilityDelegateBase {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
    originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

    // Find out the index of this view.
    int index = (int) host.getTag(R.id.material_value_index);
    if (index > 0) {
      // Set the previous view's index as this View's traversal after. In other words, these views
      // are linked to allow accessibility to "traverse" them in order.
      View previousView = clockFace.textViewPool.get(index - 1);
      // setTraversalAfter exists only from API 22, so older devices get no explicit order.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        info.nodeInfo.setTraversalAfter(previousView);
      }
    }

    // Reports the view as row 0, column index, with span 1, not a heading, and selected as the
    // host is.
    info.setCollectionItemInfo(
        NodeInfoWrapper.CollectionItem.obtain(0, 1, index, 1, false, host.isSelected()));
  }
  public ClockAccessibilityDelegate(ClockFaceView clockFace) {
    this.clockFace = clockFace;
  }
  public final ClockFaceView clockFace;
}
