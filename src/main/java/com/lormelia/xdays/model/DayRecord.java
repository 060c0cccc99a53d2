/*
 * Cloud record for one entry written under a day event and linked to it through dayObjId;
 * getRecordInfo copies it into a local DayRecordInfo.
 */
package com.lormelia.xdays.model;

import cn.bmob.v3.BmobObject;

public class DayRecord extends BmobObject {
    public Integer userId; //用户id
    public Integer recordId; //记录id
    public String dayObjId; //日志id
    public String name; //日志名称
    public String txt; //说明 备注
    public String date;//日期
    public String img;//图片base64

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * A row saved without a recordId reads as record 0.
     */
    public DayRecordInfo getRecordInfo() {
        DayRecordInfo info = new DayRecordInfo();
        // The cloud objectId becomes objId, the local id stays 0, and img is passed on as the same
        // Base64 string.
        info.setObjId(getObjectId());
        info.setUserId(this.userId);
        info.dayObjId = this.dayObjId;
        info.recordId = recordId == null ? 0 : recordId;
        info.name = name;
        info.txt = txt;
        info.date = date;
        info.img = img;
        return info;
    }
}
