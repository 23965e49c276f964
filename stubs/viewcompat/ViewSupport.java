// Stand-in for androidx ViewCompat's version helpers: background and view id.
package viewcompat;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Calls the platform directly, without ViewCompat's fallbacks for older API levels.
 */
public final class ViewSupport {
  public static final class BackgroundImpl {
    public static void setBackground(View view, Drawable background) {
      view.setBackground(background);
    }
  }

  public static final class IdImpl {
    public static int generateViewId() {
      return View.generateViewId();
    }
  }
}
