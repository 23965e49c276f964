/*
 * Toggle-group listener whose callback does nothing when a button's checked state changes; it only
 * keeps a reference to the time picker view it was given.
 */
package galnevia;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
  @Override
  public void onButtonChecked(
      MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    // No action is taken on a check change.
  }
  public ToggleGroupListener(TimePickerView timePickerView) {
    this.timePickerView = timePickerView;
  }
  /**
   * Stored by the constructor but not read by the empty callback.
   */
  public final TimePickerView timePickerView;
}
