package com.muzhi.mdroid.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Stand-in for the com.muzhi.mdroid library: dates as yyyy-MM-dd and whole calendar-day intervals. */
public class TimeUtils {

    private static final String DAY = "yyyy-MM-dd";

    private static long midnight(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Calendar days from 'from' to 'to': 0 on the same day, negative when 'to' lies before. */
    public static int getDaysInterval(long from, long to) {
        long diff = midnight(to) - midnight(from);
        // daylight-saving days are 23 or 25 hours long
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Parses yyyy-MM-dd (parts may be unpadded) to the millis of that day's start. */
    public static long getTimeInMillisByDate(String date) {
        Date d = getDate(date);
        return d == null ? 0 : d.getTime();
    }

    public static Date getDate(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY, Locale.getDefault());
            f.setLenient(false);
            return f.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return formatDate(date, DAY);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return formatDate(new Date());
    }

    public static boolean isToday(Date date) {
        return date != null && midnight(date.getTime()) == midnight(System.currentTimeMillis());
    }
}
