// Stand-in for Material's MaterialButtonToggleGroup: a row of buttons and its check listener type.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike Material's group, this tracks no checked buttons and never calls listeners.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
  public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface OnButtonCheckedListener {
    void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
  }
}
