package com.lormelia.core.event;

/** Events shared by the maker's apps. */
public class CommonEvent {

    /** The date changed (midnight). */
    public static class DateChangedEvent {
    }

    /** The calendar's marks need to be read again. */
    public static class RefreshCalendarEvent {
    }
}
