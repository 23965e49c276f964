// Stand-in for Material's ClockHandView: the hand's selector and circle radii.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

public class ClockHandView extends View {
  /** Radius of the selector at the hand's end. */
  public int selectorRadius;
  /** Radius of the circle the hand reaches. */
  public int circleRadius;

  /**
   * Radii start at zero; Material's view reads them from attributes.
   */
  public ClockHandView(Context context) {
    super(context);
  }
}
