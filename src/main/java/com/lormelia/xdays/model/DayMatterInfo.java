/*
 * Local table row for one calendar event, stored through xUtils columns and turned into the cloud
 * DayMatter by getDayMatter. Its display settings live as JSON in attrJson, read and written as a
 * DayAttrInfo. Helper getters turn the repeatNum, repeatUnit and alarmType codes into Chinese
 * display text, and delete removes the row and its records before notifying listeners.
 */
package com.lormelia.xdays.model;

import com.google.gson.Gson;
import com.muzhi.mdroid.model.BmobInfo;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.db.DbRecord;
import com.lormelia.xdays.utils.DayUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "DayMatterInfo")
public class DayMatterInfo extends BmobInfo {
    @Column(isId = true, name = "id")//日志类型 id
    public int id;
    @Column(name = "bookId") //bookId
    public String bookId;
    @Column(name = "name") //名称/任务名称
    public String name;
    @Column(name = "date")//日期
    public String date;
    @Column(name = "txt") //说明 备注
    public String txt;
    @Column(name = "color")//颜色
    public int color;
    @Column(name = "lunar")//是否农历 阴历 公历
    public boolean lunar;
    @Column(name = "attrJson")//关于显示的样式等设置和屏保设置
    public String attrJson;
    @Column(name = "repeatNum")//每几天 几月 几年
    public int repeatNum;
    @Column(name = "repeatUnit")//月 年
    public int repeatUnit;
    @Column(name = "fullScreen")//全屏显示
    public boolean fullScreen;
    @Column(name = "showHome")//是否桌面小工具显示
    public boolean showHome;
    @Column(name = "showTop")//是否置顶显示
    public boolean showTop;
    @Column(name = "alarmType")//提醒类型
    public int alarmType;
    @Column(name = "alarmHour")//提醒时
    public int alarmHour;
    @Column(name = "alarmMin")//提醒分
    public int alarmMin;
    public long alarmTime;

    //显示日期
    private String showDate = "";
    public String getShowDate() {
        return DayUtils.getObjDate(this);
    }
    //删除数据
    public void delete(){
        // The row is removed by its local id, while records are matched by the cloud objId; both
        // events are posted only after the data is gone.
        DbDay.delete(id);
        //删除该日志所有纪录
        DbRecord.deleteByDayId(getObjId());
        //发送事件通知
        EventBus.getDefault().post(new DaysEvent.BookChangeEvent(null));
        EventBus.getDefault().post(new DaysEvent.DayDeleteEvent(this));
    }
    //获取日志
    public DayBookInfo getBookInfo() {
        return DbBook.getInfoByBookId(bookId);
    }
    //对应屏保的对象
    public DayAttrInfo getDayAttrInfo() {
        // A null or empty attrJson makes Gson return null, which is replaced by a default
        // DayAttrInfo, so callers always get an object.
        DayAttrInfo attrInfo = new Gson().fromJson(attrJson, DayAttrInfo.class);
        if (attrInfo == null) {
            attrInfo = new DayAttrInfo();
        }
        return attrInfo;
    }
    //保存屏保设置
    public void setDayAttrInfo(DayAttrInfo dayAttrInfo) {
        this.attrJson = new Gson().toJson(dayAttrInfo);
    }
    //重复次数或重复单位为0时返回true
    public boolean isNoRepeat() {
        // Either part being 0 means no repeat; e.g. repeatNum 3 with repeatUnit 0 still counts as
        // not repeating.
        return repeatNum == 0 || repeatUnit == 0;
    }
    //重复文字说明
    public String getRepeatTxt() {
        if (repeatNum > 0 && repeatUnit > 0) {
            // Example: repeatNum 2 with repeatUnit 3 gives "每2月"; a unit outside 1 to 4 gives
            // empty unit text, so the result reads "每2".
            return "每" + repeatNum + getRepeatUnitTxt();
        } else {
            return "不重复";
        }
    }
    //重复单位文字说明
    public String getRepeatUnitTxt() {
        String str =  "";
        switch(repeatUnit){
            case 1:
                str =  "天";
                break;
            case 2:
                str =  "周";
                break;
            case 3:
                str =  "月";
                break;
            case 4:
                str =  "年";
                break;
        }
        return str;
    }

    //提醒文字说明
    public String getAlarmTxt() {
        String[] types = {"不提醒", "提前1天", "提前3天", "当天"};
        // Index 0 and any value outside the array fall through to "不提醒"; e.g. alarmType 2 at hour
        // 9, minute 5 gives "提前3天 9时5分", with minutes not zero-padded.
        if (alarmType > 0 && alarmType < types.length) {
            return types[alarmType] + " " + alarmHour + "时" + alarmMin + "分";
        } else {
            return "不提醒";
        }
    }
    //日志对象
    public DayMatter getDayMatter() {
        DayMatter dayMatter = new DayMatter();
        // objId becomes the cloud objectId, while the local id and alarmTime are not carried over.
        dayMatter.setObjectId(getObjId());
        dayMatter.setUserId(this.getUserId());
        dayMatter.bookId = this.bookId;
        dayMatter.name = this.name;
        dayMatter.txt = this.txt;
        dayMatter.color = this.color;
        dayMatter.date = this.date;
        dayMatter.lunar = this.lunar;
        dayMatter.attrJson = this.attrJson;
        dayMatter.repeatNum = this.repeatNum;
        dayMatter.repeatUnit = this.repeatUnit;
        dayMatter.fullScreen = this.fullScreen;
        dayMatter.showHome = this.showHome;
        dayMatter.showTop = this.showTop;
        dayMatter.alarmType = this.alarmType;
        dayMatter.alarmHour = this.alarmHour;
        dayMatter.alarmMin = this.alarmMin;
        return dayMatter;
    }
}
