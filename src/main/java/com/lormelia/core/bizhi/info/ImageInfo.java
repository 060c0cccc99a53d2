package com.lormelia.core.bizhi.info;

import java.io.Serializable;

/** A wallpaper of the wallpaper server. */
public class ImageInfo implements Serializable {

    private String id;
    private String url;
    private String thumbMiddle;

    /** The full image. */
    public String getUrl() {
        return url;
    }

    public String getThumbMiddle() {
        return thumbMiddle;
    }
}
