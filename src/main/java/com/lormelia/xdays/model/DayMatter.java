/*
 * Cloud record for one calendar event; getDayMatter maps it onto a local DayMatterInfo field by
 * field.
 */
package com.lormelia.xdays.model;

import cn.bmob.v3.BmobObject;

public class DayMatter extends BmobObject {
    //日历事件
    public String name; //名称/任务名称
    public Integer userId; //用户id
    public Integer dayId; //日志id
    public String date;//日期
    public String bookId;//日志id
    public String txt; //说明 备注
    public int color;//颜色
    public boolean lunar;//是否农历 阴历 公历
    public String attrJson; //关于显示的样式等设置和屏保设置
    public int repeatNum;//每几天 几月 几年
    public int repeatUnit;//月 年
    public boolean fullScreen;//全屏显示
    public boolean showHome;//是否桌面小工具显示
    public boolean showTop;//是否置顶显示
    public int alarmType;//提醒类型
    public int alarmHour;//提醒时
    public int alarmMin;//提醒分

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public DayMatterInfo getDayMatter() {
        // dayId is not copied, and the local id and alarmTime stay 0; the cloud objectId becomes
        // objId. A field added to this class must also be added here and in
        // DayMatterInfo.getDayMatter, or it is lost on a round trip.
        DayMatterInfo info = new DayMatterInfo();
        info.setObjId(getObjectId());
        info.setUserId(getUserId());
        info.bookId = this.bookId;
        info.name = this.name;
        info.txt = this.txt;
        info.color = this.color;
        info.date = this.date;
        info.lunar = this.lunar;
        info.attrJson = this.attrJson;
        info.repeatNum = this.repeatNum;
        info.repeatUnit = this.repeatUnit;
        info.fullScreen = this.fullScreen;
        info.showHome = this.showHome;
        info.showTop = this.showTop;
        info.alarmType = this.alarmType;
        info.alarmHour = this.alarmHour;
        info.alarmMin = this.alarmMin;
        return info;
    }
}
