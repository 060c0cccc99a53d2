package com.lormelia.core.bizhi;

import com.lormelia.core.R;

import java.util.Random;

/** Wallpaper screen settings. */
public class WallPaperConstants {

    /** true: a picked wallpaper shows one "use" button; false: share, set and save. */
    public static boolean ImageClickEvent = false;

    private static final int[] PLACEHOLDERS = {R.drawable.wallpaper_placeholder_1, R.drawable.wallpaper_placeholder_2,
            R.drawable.wallpaper_placeholder_3};
    private static final Random random = new Random();

    /** A placeholder to show while a thumbnail loads. */
    public static int bgRandom() {
        return PLACEHOLDERS[random.nextInt(PLACEHOLDERS.length)];
    }
}
