/*
 * Drives the calendar tab of the main screen on a 360 by 1200 dp screen. calendarTab opens the
 * tab, and jumpTo picks a date through the date dialog and then waits for the calendar to settle.
 * marked reads the month grid to tell whether a day carries a mark. Both tests seed days first,
 * then check the cards below the calendar for the chosen date, the empty card's add action, the
 * month title and the today button.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xdays.ui.activity.DayAddActivity;
import com.lormelia.xdays.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs E1-E2: the calendar tab. */
@Config(qualifiers = "w360dp-h1200dp")
public class CalendarTest extends AppTestBase {

    /**
     * Starts the main screen and taps the calendar tab button, so callers can find the calendar
     * views on the returned activity.
     */
    static MainActivity calendarTab() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.btn_tab_widget);
        return main;
    }

    /**
     * Callers pass a 1-based month, as the later call with MONTH + 1 shows. After the pick, the
     * method idles 300 ms, then makes ten 20 ms sleeps, each followed by an idle, so that work
     * posted after the jump runs before the views are read.
     */
    static void jumpTo(MainActivity main, int y, int m, int d) throws InterruptedException {
        tap(main, R.id.btn_select_date);
        pickDate(y, m, d);
        idleFor(300);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void aDateListsItsDaysAndAnEmptyDateOffersToAdd() throws Exception {
        // The two days are two dates apart, so June 7 has exactly one card and June 8 has none.
        day("考试", "2030-06-07", "1");
        day("旅行", "2030-06-09", "1");
        MainActivity main = calendarTab();
        jumpTo(main, 2030, 6, 7);
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        assertEquals(1, cards.getAdapter().getItemCount());
        // The card title is the day's name followed by the suffix DayUtils.getDayName gives for a
        // positive count, as checked in RulesTest.
        assertEquals("考试还有", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name)).getText().toString());

        // A date with no days still yields one row, the empty card, which is why position 0 is
        // read for the hint.
        jumpTo(main, 2030, 6, 8);
        TextView empty = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emptyText);
        assertEquals("点击添加倒数日", empty.getText().toString());
        // Logs in before tapping the empty card; the test then expects the add screen to be the
        // next activity started.
        login("13800000000");
        tap(empty);
        assertEquals(DayAddActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Whether the calendar draws the mark of a day on day d of the month it shows. */
    static boolean marked(MainActivity main, int d) {
        // The calendar view's second child is taken as the day grid: rows whose children are
        // TextView cells. A cell counts as marked when its text colour differs from plain #333333.
        ViewGroup grid = (ViewGroup) ((ViewGroup) main.findViewById(R.id.calendarView)).getChildAt(1);
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                // Only the first cell showing d is checked; if no cell shows d, the loops end and
                // the method returns false.
                if (cell.getText().toString().equals(String.valueOf(d))) return cell.getCurrentTextColor() != android.graphics.Color.parseColor("#333333");
            }
        }
        return false;
    }

    @Test
    public void pickingADateMovesTheMonthAndTodayHidesItsButton() throws Exception {
        // The date is four years ahead, on the 10th, so it lies in a month other than today's and
        // jumping there must change the shown month.
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.YEAR, 4);
        later.set(java.util.Calendar.DAY_OF_MONTH, 10);
        day("考试", com.muzhi.mdroid.tools.TimeUtils.formatDate(later.getTime()), "1");
        MainActivity main = calendarTab();
        View today = main.findViewById(R.id.btn_today);
        TextView title = ((View) main.findViewById(R.id.mCalendarLayout).getParent()).findViewById(R.id.actionbar_title);
        idleFor(300);
        // Right after opening, the calendar shows the current month, so the today button is
        // hidden.
        assertEquals(View.GONE, today.getVisibility());
        jumpTo(main, 2031, 1, 15);
        // The title shows the year and a zero-padded month: 2031 and 1 give 2031年01月. Once another
        // month is shown, the today button appears.
        assertEquals("2031年01月", title.getText().toString());
        assertEquals(View.VISIBLE, today.getVisibility());
        jumpTo(main, later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH) + 1, 10);
        // Day 10 of that month holds the seeded day, so its cell colour differs from the plain
        // one.
        assertTrue(marked(main, 10));
        tap(today);
        idleFor(300);
        assertEquals(View.GONE, today.getVisibility());
        // After tapping today only the year prefix is checked, because the month shown depends on
        // the run date.
        assertTrue(title.getText().toString().startsWith(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
    }
}
