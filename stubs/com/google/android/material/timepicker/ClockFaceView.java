// Stand-in for Material's ClockFaceView: value views on a circle inside a radial group, with the
// clock hand.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import galnevia.RadialViewGroup;

public class ClockFaceView extends RadialViewGroup {
  /** The value views by index. */
  public final SparseArray<TextView> textViewPool = new SparseArray<>();
  /** The clock hand. */
  public ClockHandView clockHandView;
  /** Padding between the hand's selector and the values. */
  public int clockHandPadding;

  /**
   * Unlike Material's view, this builds no hand or value views, so the fields start empty.
   */
  public ClockFaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
