package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for ShawnLin's number picker: the framework picker over ages 1 to 120. */
public class NumberPicker extends android.widget.NumberPicker {
    /**
     * The library's listener receives the old and new values; this one declares nothing.
     */
    public interface OnValueChangeListener {
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(120);
    }

    /** OnValueChangeListener declares no callbacks, so there is nothing to keep or call. */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
    }
}
