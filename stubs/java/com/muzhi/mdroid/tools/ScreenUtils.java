package com.muzhi.mdroid.tools;

import android.content.Context;

/** Stand-in for the com.muzhi.mdroid library: screen sizes. */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
