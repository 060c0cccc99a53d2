package com.muzhi.mdroid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the com.muzhi.mdroid library: a button whose normal background colour can be set; pressed, it darkens. */
public class MButton extends Button {

    public MButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setNormalBackgroundColor(Color.parseColor("#FF6F61"));
    }

    public void setNormalBackgroundColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.HSVToColor(Color.alpha(color), hsv)));
        states.addState(new int[]{}, new ColorDrawable(color));
        setBackground(states);
    }
}
