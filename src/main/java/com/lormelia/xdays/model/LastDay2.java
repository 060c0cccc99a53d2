package com.lormelia.xdays.model;

import cn.bmob.v3.BmobObject;

/**
 * One flat cloud row holding event fields, the screen style fields that DayAttrInfo keeps apart,
 * and book and record data as JSON strings.
 */
public class LastDay2 extends BmobObject {
    public String name; //名称/任务名称
    public Integer userId; //用户id
    public Integer dayId; //日志id
    public String date;//日期
    public String bookName;//日志名称
    public boolean lunar;//是否农历 阴历 公历
    public String txt; //说明 备注
    public int color;//颜色
    public int repeatNum;//每几天 几月 几年
    public int repeatUnit;//月 年
    public boolean fullScreen;//全屏显示
    public boolean showHome;//是否桌面小工具显示
    public boolean showTop;//是否置顶显示
    public int alarmType;//提醒类型
    public int alarmHour;//提醒时
    public int alarmMin;//提醒分
    public String image;//桌面背景地址
    public String bookJson;//日志数据json
    public String recordJson;//记录数据json
    public String bg;//背景base64
    public String font;//字体
    public int bulr;   //模糊度
    public int fontSize; //字体大小
    public int fontColor; //字体颜色
    public int alpha; //背景透明度
}
