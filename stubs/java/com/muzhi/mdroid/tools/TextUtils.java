package com.muzhi.mdroid.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** Stand-in for the com.muzhi.mdroid library: text helpers. */
public class TextUtils {

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Puts a drawable beside the text: side 0 left, 1 top, 2 right, 3 bottom, with paddingDp
     * between them.
     */
    public static void setDrawable(Context context, TextView tv, int drawableRes, int side, int paddingDp) {
        Drawable d = context.getResources().getDrawable(drawableRes);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Drawable[] ds = new Drawable[4];
        ds[side] = d;
        tv.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
        tv.setCompoundDrawablePadding(ScreenUtils.dp2px(context, paddingDp));
    }

    /** A round solid background in the given colour. */
    public static void setDrawableCircleBg(TextView tv, int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        tv.setBackground(bg);
    }
}
