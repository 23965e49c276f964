// Stand-in for a Material corner size: a share of the shorter side of the bounds.
package shape;

import android.graphics.RectF;

public class RelativeCorner {
  public final float share;

  public RelativeCorner(float share) {
    this.share = share;
  }

  public float size(RectF bounds) {
    // Uses the shorter side; Material's relative corner size uses the height.
    return share * Math.min(bounds.width(), bounds.height());
  }
}
