package com.lormelia.xdays.utils;

import android.icu.util.ChineseCalendar;

import com.lormelia.xdays.Constants;
import com.lormelia.xdays.model.DayMatterInfo;
import com.muzhi.mdroid.tools.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/** The date a day counts to, and the texts of its card. */
public class DayUtils {

    /**
     * The date to count to, yyyy-MM-dd: the day's own date, or for a repeating day the first
     * occurrence on or after today, stepping repeatNum days, weeks, months or years (lunar months
     * and years for a lunar day).
     */
    public static String getObjDate(DayMatterInfo info) {
        if (info.repeatNum <= 0 || info.repeatUnit < 1 || info.repeatUnit > 4) {
            return info.date;
        }
        Date start = TimeUtils.getDate(info.date);
        if (start == null) {
            return info.date;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        for (int n = 1; c.before(today); n++) {
            c.setTime(occurrence(info, start, n));
        }
        return TimeUtils.formatDate(c.getTime());
    }

    /** The n-th repeat after start; a lunar day keeps its lunar month and day. */
    private static Date occurrence(DayMatterInfo info, Date start, int n) {
        if (info.lunar && info.repeatUnit >= 3) {
            ChineseCalendar cc = new ChineseCalendar(start);
            int month = cc.get(ChineseCalendar.MONTH);
            int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
            if (info.repeatUnit == 3) {
                cc.add(ChineseCalendar.MONTH, info.repeatNum * n);
            } else {
                cc.set(ChineseCalendar.EXTENDED_YEAR, cc.get(ChineseCalendar.EXTENDED_YEAR) + info.repeatNum * n);
                cc.set(ChineseCalendar.MONTH, month);
                cc.set(ChineseCalendar.IS_LEAP_MONTH, 0);
                cc.set(ChineseCalendar.DAY_OF_MONTH, day);
            }
            return cc.getTime();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        c.add(unit(info.repeatUnit), step(info, n));
        return c.getTime();
    }

    private static int unit(int repeatUnit) {
        switch (repeatUnit) {
            case 1:
            case 2:
                return Calendar.DAY_OF_MONTH;
            case 3:
                return Calendar.MONTH;
            default:
                return Calendar.YEAR;
        }
    }

    private static int step(DayMatterInfo info, int n) {
        return info.repeatNum * n * (info.repeatUnit == 2 ? 7 : 1);
    }

    /**
     * The card title: the name (cut to maxLen characters when maxLen is above 0) with the
     * direction of days, which the card shows without its sign.
     */
    public static String getDayName(String name, int days, int maxLen) {
        if (name == null) name = "";
        if (maxLen > 0 && name.length() > maxLen) {
            name = name.substring(0, maxLen) + "…";
        }
        if (days > 0) return name + "还有";
        if (days < 0) return name + "已经";
        return name + "就是";
    }

    /** The target-date line of a card, e.g. "目标日：2030-06-07 星期五". */
    public static String getObjDateTitle(DayMatterInfo info) {
        return "目标日：" + Constants.formatObjDate(info.getShowDate(), false, true);
    }

    /** A new id for a book the user makes. */
    public static String getBookId() {
        return "book_" + System.currentTimeMillis();
    }
}
