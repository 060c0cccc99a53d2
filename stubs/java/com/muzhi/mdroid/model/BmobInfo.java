package com.muzhi.mdroid.model;

import org.xutils.db.annotation.Column;

import java.io.Serializable;

/**
 * Stand-in for the com.muzhi.mdroid library: the base of the app's local rows that have a cloud
 * copy. objId (the cloud objectId) and userId are columns, so they survive the local database and
 * Gson.
 */
public class BmobInfo implements Serializable {

    @Column(name = "objId")
    private String objId = "";
    @Column(name = "userId")
    private Integer userId;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
