package com.lormelia.core.weather.event;

/** Weather events. */
public class WeatherEvent {

    /** New weather data arrived. */
    public static class WeatherDataEvent {
    }
}
