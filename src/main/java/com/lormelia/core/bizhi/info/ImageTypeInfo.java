package com.lormelia.core.bizhi.info;

import java.io.Serializable;

/** A wallpaper category of the wallpaper server. */
public class ImageTypeInfo implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
