package com.lormelia.core.bizhi.event;

/** Wallpaper screen events. */
public class WallpaperEvent {

    /** The wallpaper was tapped: show or hide the buttons. */
    public static class HiddeEvent {
    }
}
