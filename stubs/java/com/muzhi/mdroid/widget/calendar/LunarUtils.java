package com.muzhi.mdroid.widget.calendar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Stand-in for the com.muzhi.mdroid library: the Chinese lunar month and day, and the weekday, of a solar date (through Android's ChineseCalendar). */
public class LunarUtils {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAYS = {"初", "十", "廿", "三"};
    private static final String[] NUMS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** For example 2024-02-10 gives "正月初一". */
    public String getLunarMonthDayString(int year, int month, int day) {
        ChineseCalendar cc = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return (leap ? "闰" : "") + MONTHS[cc.get(ChineseCalendar.MONTH)] + "月" + dayName(cc.get(ChineseCalendar.DAY_OF_MONTH));
    }

    public String getWeekByDateString(int year, int month, int day) {
        return WEEKS[new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_WEEK) - 1];
    }

    static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAYS[day / 10] + NUMS[(day - 1) % 10];
    }
}
