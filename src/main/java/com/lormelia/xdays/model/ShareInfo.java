package com.lormelia.xdays.model;

import java.io.Serializable;

public final class ShareInfo implements Serializable {
    public String name;
    public int resId;
    /**
     * Both fields are public, so they can still be changed after construction.
     */
    public ShareInfo(String name,int resId){
        this.resId = resId;
        this.name =name;
    }
}
