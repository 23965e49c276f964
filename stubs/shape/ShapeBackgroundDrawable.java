// Stand-in for a Material shape drawable: fills its shape model's rounded outline with the fill
// colour.
package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeBackgroundDrawable extends Drawable {
  public final DrawableState drawableState = new DrawableState();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public void setFillColor(ColorStateList fillColor) {
    drawableState.fillColor = fillColor;
    invalidateSelf();
  }

  /**
   * Only the fill is drawn; Material's drawable also draws stroke and shadow.
   */
  @Override
  public void draw(Canvas canvas) {
    if (drawableState.fillColor == null) {
      return;
    }
    RectF bounds = new RectF(getBounds());
    ShapeModel m = drawableState.shapeModel;
    float[] c = {m.topLeftCorner.size(bounds), m.topRightCorner.size(bounds),
        m.bottomRightCorner.size(bounds), m.bottomLeftCorner.size(bounds)};
    Path path = new Path();
    path.addRoundRect(bounds, new float[] {c[0], c[0], c[1], c[1], c[2], c[2], c[3], c[3]},
        Path.Direction.CW);
    paint.setColor(drawableState.fillColor.getColorForState(getState(), 0));
    canvas.drawPath(path, paint);
  }

  @Override
  public boolean isStateful() {
    return drawableState.fillColor != null && drawableState.fillColor.isStateful();
  }

  /**
   * Asks for a redraw on any state change of a stateful fill; Material's does so only when a
   * colour changed.
   */
  @Override
  protected boolean onStateChange(int[] state) {
    return isStateful();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public static class DrawableState {
    public ShapeModel shapeModel = new ShapeModel();
    public ColorStateList fillColor;
  }
}
