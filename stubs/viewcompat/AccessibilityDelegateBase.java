// Stand-in for androidx AccessibilityDelegateCompat: passes node info to the platform delegate.
package viewcompat;

import android.view.View;

import nodeinfo.NodeInfoWrapper;

public class AccessibilityDelegateBase {
  public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

  public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
    originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
  }
}
