/*
 * Gesture listener whose only override returns false from onDoubleTap, leaving every gesture
 * unconsumed; the time picker view is only stored.
 */
package galnevia;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
  @Override
  public boolean onDoubleTap(MotionEvent e) {
    // Double taps are not consumed.
    return false;
  }
  /**
   * The stored picker reference is not read by any method here.
   */
  public TimePickerGestureListener(TimePickerView timePickerView) {
    this.timePickerView = timePickerView;
  }
  public final TimePickerView timePickerView;
}
