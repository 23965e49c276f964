// Stand-in for androidx ConstraintSet: the circle constraints of a ConstraintLayout's children,
// read by c(layout) and applied by b(layout, flag).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class ConstraintSet {
  /** Constraints by child id. */
  public final HashMap<Integer, a_2> c = new HashMap<>();

  public void c(ConstraintLayout layout) {
    c.clear();
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
      a_2 constraint = new a_2();
      constraint.d.A = lp.circleConstraint;
      constraint.d.B = lp.circleRadius;
      constraint.d.C = lp.circleAngle;
      c.put(child.getId(), constraint);
    }
  }

  /** Applies the constraints to the children that have them; the flag is not used here. */
  public void b(ConstraintLayout layout, boolean applyPostLayout) {
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      a_2 constraint = c.get(child.getId());
      if (constraint != null) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
        lp.circleConstraint = constraint.d.A;
        lp.circleRadius = constraint.d.B;
        lp.circleAngle = constraint.d.C;
      }
    }
    layout.requestLayout();
  }

  /** One child's constraints. */
  public static class a_2 {
    public final b_3 d = new b_3();
  }

  /** Circle constraint: A the centre view id (0 for none), B the radius, C the angle. */
  public static class b_3 {
    public int A;
    public int B;
    public float C;
  }
}
