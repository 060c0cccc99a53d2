package com.lormelia.xdays.shadows;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for the system wallpaper under Robolectric, whose own wallpaper shadow for SDK
 * 35 needs a class of a later SDK: the device keeps the bitmap it is given.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaper {

    private static Bitmap wallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }

    public static Bitmap getWallpaper() {
        return wallpaper;
    }
}
