/*
 * Local table row for one record under a day event; getDayRecord turns it into the cloud
 * DayRecord.
 */
package com.lormelia.xdays.model;

import com.muzhi.mdroid.model.BmobInfo;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 天记录
 */
@Table(name = "DayRecordInfo")
public class DayRecordInfo extends BmobInfo {
    @Column(isId = true, name = "id")
    public int id;
    @Column(name = "dayObjId")
    public String dayObjId;//日志id
    @Column(name = "recordId")
    public int recordId;//事件序号
    @Column(name = "name")
    public String name; //主题
    @Column(name = "txt")
    public String txt; //说明 备注
    @Column(name = "date")
    public String date;//日期
    @Column(name = "img")
    public String img;//图片base64字符串

    //转换为云端记录对象
    public DayRecord getDayRecord() {
        DayRecord dayRecord = new DayRecord();
        // objId becomes the cloud objectId and the local id is dropped; recordId is boxed from an
        // int, so the cloud copy always has a non-null value, 0 when never set.
        dayRecord.setObjectId(getObjId());
        dayRecord.setUserId(this.getUserId());
        dayRecord.dayObjId = this.dayObjId;
        dayRecord.recordId = this.recordId;
        dayRecord.name = this.name;
        dayRecord.txt = this.txt;
        dayRecord.date = this.date;
        dayRecord.img = this.img;
        return dayRecord;
    }
}
