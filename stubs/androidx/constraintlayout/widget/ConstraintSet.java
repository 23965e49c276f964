// Stand-in for androidx ConstraintSet: the circle constraints of a ConstraintLayout's children,
// read by clone(layout) and applied by applyToInternal(layout, flag).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class ConstraintSet {
  /** Constraints by child id. */
  public final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

  /**
   * Every child without an id is stored here under View.NO_ID, each overwriting the last. The real
   * ConstraintSet throws when cloning a layout with such a child.
   */
  public void clone(ConstraintLayout layout) {
    mConstraints.clear();
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
      Constraint constraint = new Constraint();
      constraint.layout.circleConstraint = lp.circleConstraint;
      constraint.layout.circleRadius = lp.circleRadius;
      constraint.layout.circleAngle = lp.circleAngle;
      mConstraints.put(child.getId(), constraint);
    }
  }

  /** Applies the constraints to the children that have them; the flag is not used here. */
  public void applyToInternal(ConstraintLayout layout, boolean applyPostLayout) {
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      Constraint constraint = mConstraints.get(child.getId());
      if (constraint != null) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
        lp.circleConstraint = constraint.layout.circleConstraint;
        lp.circleRadius = constraint.layout.circleRadius;
        lp.circleAngle = constraint.layout.circleAngle;
      }
    }
    layout.requestLayout();
  }

  /** One child's constraints. */
  public static class Constraint {
    public final Layout layout = new Layout();
  }

  /** Circle constraint: the centre view id (0 for none), the radius and the angle. */
  public static class Layout {
    public int circleConstraint;
    public int circleRadius;
    public float circleAngle;
  }
}
