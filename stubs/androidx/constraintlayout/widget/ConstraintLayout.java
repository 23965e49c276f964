// Stand-in for androidx ConstraintLayout: centres its children, or places a child with a circle
// constraint at its radius and angle (0 degrees up, clockwise) from the named view's centre.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Here the set is applied at once and null is ignored. The real setConstraintSet only stores the
   * set for the next layout.
   */
  public void setConstraintSet(ConstraintSet set) {
    if (set != null) {
      set.applyToInternal(this, true);
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    measureChildren(widthSpec, heightSpec);
    int w = 0;
    int h = 0;
    for (int i = 0; i < getChildCount(); i++) {
      w = Math.max(w, getChildAt(i).getMeasuredWidth());
      h = Math.max(h, getChildAt(i).getMeasuredHeight());
    }
    setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
        resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Children without a circle constraint are centred here. The real ConstraintLayout puts an
    // unconstrained child at the top-left.
    int cx = (getPaddingLeft() + r - l - getPaddingRight()) / 2;
    int cy = (getPaddingTop() + b - t - getPaddingBottom()) / 2;
    for (int pass = 0; pass < 2; pass++) {
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        View target = lp.circleConstraint == 0 ? null : findViewById(lp.circleConstraint);
        if ((target == null) == (pass == 1)) {
          continue;
        }
        double x = cx;
        double y = cy;
        if (target != null) {
          double a = Math.toRadians(lp.circleAngle);
          x = (target.getLeft() + target.getRight()) / 2.0 + lp.circleRadius * Math.sin(a);
          y = (target.getTop() + target.getBottom()) / 2.0 - lp.circleRadius * Math.cos(a);
        }
        int left = (int) Math.round(x - child.getMeasuredWidth() / 2.0);
        int top = (int) Math.round(y - child.getMeasuredHeight() / 2.0);
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      }
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p.width, p.height);
  }

  public static class LayoutParams extends ViewGroup.LayoutParams {
    /** Id of the view to circle around, 0 for none. */
    public int circleConstraint;
    public int circleRadius;
    public float circleAngle;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }
}
