// Stand-in for Material's ClockFaceView: value views on a circle of radius x inside a radial
// group, with the clock hand z.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import galnevia.RadialViewGroup;

public class ClockFaceView extends RadialViewGroup {
  /** The value views by index. */
  public final SparseArray<TextView> C = new SparseArray<>();
  /** The clock hand. */
  public ClockHandView z;
  /** Padding between the hand's selector and the values. */
  public int G;
  /** Radius of the value circle. */
  public int x;

  public ClockFaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Places the values at radius x. */
  public void s() {
    radius = x;
    updateChildAngles();
  }
}
