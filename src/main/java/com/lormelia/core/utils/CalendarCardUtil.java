/*
 * Builds month marks for the calendar view by scanning every stored day and keeping those whose
 * shown date falls in the requested month.
 */
package com.lormelia.core.utils;

import android.content.Context;

import com.haibin.calendarview.Calendar;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.muzhi.mdroid.tools.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The calendar's marks: the days the app holds that fall in a month. */
public class CalendarCardUtil {

    /** Marks of year-month (month 1-12), keyed as the CalendarView's Calendar.toString(). */
    public static Map<String, Calendar> getSchemes(Context context, int year, int month) {
        Map<String, Calendar> schemes = new HashMap<>();
        for (DayMatterInfo info : DbDay.getList()) {
            Date date = TimeUtils.getDate(info.getShowDate());
            // Days whose date text does not parse are skipped rather than marked.
            if (date == null) continue;
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(date);
            // java.util.Calendar months run 0-11, hence the +1: a day in month index 2 matches a
            // requested month of 3.
            if (c.get(java.util.Calendar.YEAR) != year || c.get(java.util.Calendar.MONTH) + 1 != month) continue;
            Calendar mark = new Calendar();
            mark.setYear(year);
            mark.setMonth(month);
            mark.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            mark.setSchemeColor(info.color);
            mark.setScheme(info.name);
            // Marks are keyed by their text form; if two days give the same key, the later one in
            // the list replaces the earlier mark.
            schemes.put(mark.toString(), mark);
        }
        return schemes;
    }
}
