package com.muzhi.mdroid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the com.muzhi.mdroid library: a button with a rounded solid background. */
public class XButton extends TextView {

    private final GradientDrawable bg = new GradientDrawable();

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setTextColor(Color.WHITE);
        bg.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        bg.setColor(Color.parseColor("#FF6F61"));
        setBackground(bg);
        setClickable(true);
    }

    public void setSolidColor(int color) {
        bg.setColor(color);
        invalidate();
    }
}
