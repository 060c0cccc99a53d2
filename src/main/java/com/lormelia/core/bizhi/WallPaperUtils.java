package com.lormelia.core.bizhi;

/** Wallpaper parameters loaded for the app; none are loaded, as the ad service is not rebuilt. */
public class WallPaperUtils {

    public static WallPaperParamInfo mWallPaperParamInfo;

    public static class WallPaperParamInfo {
        /** Whether a reward video plays before a wallpaper is used. */
        public boolean showVideoAd;
    }
}
