package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the haibin CalendarView library: a month grid. A tap selects a date; the view moves
 * to a given date or to today; dates in the scheme map are marked in their scheme colour.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_SUN = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] WEEK_MON = {"一", "二", "三", "四", "五", "六", "日"};

    private final LinearLayout header;
    private final LinearLayout grid;
    private boolean weekStartSun;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private java.util.Calendar today = java.util.Calendar.getInstance();
    private int showYear;
    private int showMonth;
    private Calendar selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(header);
        addView(grid);
        selected = make(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        showYear = selected.getYear();
        showMonth = selected.getMonth();
        render();
    }

    private static Calendar make(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    public void setWeekStarWithSun() {
        weekStartSun = true;
        render();
    }

    /** The listener hears at once of the date already selected, then of each new one. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    /**
     * preventLongPressedSelected is ignored; a long press never selects the date, and the return
     * value only says whether a listener took the press.
     */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        longClickListener = listener;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Re-reads today's date, after midnight. */
    public void updateCurrentDate() {
        today = java.util.Calendar.getInstance();
        render();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Shows the month of the date and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        select(make(year, month, day), false);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        render();
    }

    public void update() {
        render();
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        showYear = c.getYear();
        showMonth = c.getMonth();
        render();
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    /**
     * The grid shows only showYear/showMonth, which change only through select, so there is no
     * swiping between months as in the library.
     */
    private void render() {
        Context context = getContext();
        header.removeAllViews();
        for (String w : weekStartSun ? WEEK_SUN : WEEK_MON) header.addView(cell(w, Color.GRAY), weight());
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(showYear, showMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - (weekStartSun ? java.util.Calendar.SUNDAY : java.util.Calendar.MONDAY);
        if (offset < 0) offset += 7;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                int day = r * 7 + col - offset + 1;
                if (day < 1 || day > days) {
                    row.addView(cell("", Color.TRANSPARENT), weight());
                    continue;
                }
                final Calendar c = make(showYear, showMonth, day);
                TextView tv = cell(String.valueOf(day), Color.parseColor("#333333"));
                Calendar scheme = schemes.get(c.toString());
                if (scheme != null) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                    tv.setTextColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : Color.parseColor("#FF6F61"));
                }
                if (c.toString().equals(selected.toString())) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.OVAL);
                    bg.setColor(Color.parseColor("#FFE0DC"));
                    tv.setBackground(bg);
                }
                tv.setOnClickListener(v -> select(c, true));
                tv.setOnLongClickListener(v -> {
                    if (longClickListener != null) longClickListener.onCalendarLongClick(c);
                    return longClickListener != null;
                });
                row.addView(tv, weight());
            }
            grid.addView(row);
        }
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    /**
     * onCalendarOutOfRange is never called in this stub, since it sets no date range, unlike the
     * library.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }
}
