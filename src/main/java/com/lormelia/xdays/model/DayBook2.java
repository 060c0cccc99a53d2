/*
 * Cloud record for one day book; getBookInfo copies it into a local DayBookInfo.
 */
package com.lormelia.xdays.model;

import cn.bmob.v3.BmobObject;

public class DayBook2 extends BmobObject {
    public String bookId;
    public String name;
    public String icon;
    public String cover;
    public String back;
    public Integer userId;
    public int color;//颜色
    public int count; //任务数量

    public DayBookInfo getBookInfo() {
        // id and isSys are not copied, so the result keeps 0 and false; the cloud objectId becomes
        // objId.
        DayBookInfo bookInfo = new DayBookInfo();
        bookInfo.setObjId(getObjectId());
        bookInfo.setUserId(userId);
        bookInfo.bookId = this.bookId;
        bookInfo.name = this.name;
        bookInfo.icon = this.icon;
        bookInfo.cover = this.cover;
        bookInfo.count = this.count;
        bookInfo.color = this.color;
        bookInfo.back = this.back;
        return bookInfo;
    }
}
