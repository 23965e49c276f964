/*
 * Passes touch events to a gesture detector, but only while the touched view is checked. Unchecked
 * views get false, so the touch is left to other handlers.
 */
package galnevia;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class CheckableTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The view must implement Checkable, or this cast throws ClassCastException.
    if (((Checkable) view).isChecked()) {
      return gestureDetector.onTouchEvent(event);
    }
    return false;
  }
  /**
   * The time picker argument is not stored; only the detector is kept.
   */
  public CheckableTouchListener(TimePickerView timePickerView, GestureDetector gestureDetector) {
    this.gestureDetector = gestureDetector;
  }
  public final GestureDetector gestureDetector;
}
