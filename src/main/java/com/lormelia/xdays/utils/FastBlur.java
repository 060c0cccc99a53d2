package com.lormelia.xdays.utils;

import android.content.Context;
import android.graphics.Bitmap;

/** A box blur of a bitmap, for widget backgrounds, which RemoteViews cannot blur. */
public class FastBlur {

    /**
     * Returns a copy of src shrunk by scale and blurred by radius (three box passes, close to a
     * Gaussian); radius 0 gives src back unblurred.
     */
    public static Bitmap getRadiusBitmap(Context context, Bitmap src, int scale, int radius) {
        if (src == null || radius <= 0) return src;
        int s = Math.max(1, scale);
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / s), Math.max(1, src.getHeight() / s), true);
        Bitmap out = small.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pix = new int[w * h];
        out.getPixels(pix, 0, w, 0, 0, w, h);
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            pix = boxBlur(pix, w, h, r, true);
            pix = boxBlur(pix, w, h, r, false);
        }
        out.setPixels(pix, 0, w, 0, 0, w, h);
        return out;
    }

    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
