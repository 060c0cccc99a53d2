/*
 * Checks the date rules directly, without screens: day counts from Constants.getDayIns, the next
 * date of repeating days from DayUtils.getObjDate, solar and lunar, and card titles from
 * DayUtils.getDayName. repeating builds a bare DayMatterInfo with a date, a repeat count, a repeat
 * unit and a lunar flag. Dates relative to today come from DayTest.inDays, so the checks hold on
 * any run date.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.utils.DayUtils;
import com.muzhi.mdroid.tools.TimeUtils;
import com.muzhi.mdroid.widget.calendar.LunarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** The rules the jobs rest on: counting days, repeats (solar and lunar), the card titles. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    static String inDays(int n) {
        return DayTest.inDays(n);
    }

    /**
     * Sets only the four fields the getObjDate checks vary; the other fields keep their defaults.
     */
    static DayMatterInfo repeating(String date, int num, int unit, boolean lunar) {
        DayMatterInfo info = new DayMatterInfo();
        info.date = date;
        info.repeatNum = num;
        info.repeatUnit = unit;
        info.lunar = lunar;
        return info;
    }

    @Test
    public void daysAreCountedInCalendarDaysAcrossMonthAndYearEnds() {
        // Counts are signed: today is 0, future dates are positive and past dates negative.
        // formatObjDate with both flags true appends the lunar day in brackets and the weekday.
        assertEquals(0, Constants.getDayIns(inDays(0)));
        assertEquals(1, Constants.getDayIns(inDays(1)));
        assertEquals(-10, Constants.getDayIns(inDays(-10)));
        assertEquals("2024-2-10(正月初一) 星期六", Constants.formatObjDate("2024-2-10", true, true));
    }

    @Test
    public void repeatingDaysCountToTheirNextOccurrence() {
        // A count of 0 leaves the date as it is. So does unit 0, even for a past date. A future
        // start with count 1 and unit 4 is also returned unchanged.
        assertEquals("2030-06-07", DayUtils.getObjDate(repeating("2030-06-07", 0, 4, false)));
        assertEquals("2020-06-07", DayUtils.getObjDate(repeating("2020-06-07", 3, 0, false)));
        // Fourteen days back with 2 and unit 2 lands on today. Sixteen days back with 3 and unit 1
        // lands two days ahead, since 18 is the first multiple of 3 not before today.
        assertEquals(inDays(0), DayUtils.getObjDate(repeating(inDays(-14), 2, 2, false)));
        assertEquals(inDays(2), DayUtils.getObjDate(repeating(inDays(-16), 3, 1, false)));
        assertEquals("2040-01-01", DayUtils.getObjDate(repeating("2040-01-01", 1, 4, false)));

        // The start is five years and one day back, repeated with unit 4. This year's date was
        // passed a day ago, so the next one is a year ahead, six years after the start.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -5);
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yearlyFrom = TimeUtils.formatDate(c.getTime());
        String next = DayUtils.getObjDate(repeating(yearlyFrom, 1, 4, false));
        c.add(Calendar.YEAR, 6);
        assertEquals(TimeUtils.formatDate(c.getTime()), next);

        // The first of the month 25 months back, with unit 3, comes next on the first of next
        // month, or today when today is the first.
        c = Calendar.getInstance();
        c.add(Calendar.MONTH, -25);
        c.set(Calendar.DAY_OF_MONTH, 1);
        String monthly = DayUtils.getObjDate(repeating(TimeUtils.formatDate(c.getTime()), 1, 3, false));
        Calendar expect = Calendar.getInstance();
        expect.add(Calendar.MONTH, expect.get(Calendar.DAY_OF_MONTH) == 1 ? 0 : 1);
        expect.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(TimeUtils.formatDate(expect.getTime()), monthly);
    }

    @Test
    public void aLunarYearlyDayKeepsItsLunarDate() {
        // The result must fall on 正月初一 in the lunar calendar. It must also lie 0 to 389 days
        // ahead, a bound wider than a lunar year with a leap month.
        String next = DayUtils.getObjDate(repeating("2000-02-05", 1, 4, true));
        Date d = TimeUtils.getDate(next);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        assertEquals("正月初一", new LunarUtils().getLunarMonthDayString(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
        assertTrue(Constants.getDayIns(next) >= 0);
        assertTrue(Constants.getDayIns(next) < 390);
    }

    @Test
    public void cardTitlesCarryTheDirectionAndTheCap() {
        // The suffix follows the sign of the count. The third argument 6 cuts a long name to six
        // characters plus an ellipsis; with 0 the short name stays whole.
        assertEquals("考试还有", DayUtils.getDayName("考试", 3, 0));
        assertEquals("考试已经", DayUtils.getDayName("考试", -3, 0));
        assertEquals("考试就是", DayUtils.getDayName("考试", 0, 0));
        assertEquals("一二三四五六…还有", DayUtils.getDayName("一二三四五六七八", 1, 6));
    }
}
