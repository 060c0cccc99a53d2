package com.lormelia.core.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarLayout;

/** The calendar tab's container of the month view and the day list under it. */
public class CalendarLayoutView extends CalendarLayout {

    public CalendarLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
