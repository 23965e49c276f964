// Stand-in for Material's TimePickerView: the layout the time picker's listeners belong to.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TimePickerView extends ConstraintLayout {
  /**
   * Inflates no clock or chips, unlike Material's view.
   */
  public TimePickerView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }
}
