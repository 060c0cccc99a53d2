/*
 * Serializable pairing of a share option's name with its resId, both set once by the constructor.
 */
package com.lormelia.xdays.model;

import java.io.Serializable;

public final class ShareInfo implements Serializable {
    public String name;
    public int resId;
    public ShareInfo(String name,int resId){
        this.resId = resId;
        this.name =name;
    }
}
