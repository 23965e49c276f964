package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for ShawnLin's number picker: the framework picker over ages 1 to 120. */
public class NumberPicker extends android.widget.NumberPicker {
    public interface d_2 {
    }

    private d_2 listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(120);
    }

    public void setOnValueChangedListener(d_2 listener) {
        this.listener = listener;
    }
}
