package com.muzhi.mdroid.widget.numberpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** Stand-in for the com.muzhi.mdroid library: a wheel of text values; getValue() is the picked index. */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(pickedIndex);
        if (needRefresh) invalidate();
    }
}
