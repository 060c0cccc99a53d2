package com.muzhi.mdroid;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * Stand-in for the com.muzhi.mdroid library's application base: it hands the application context
 * to the library's context-free tools (MToast, PrefsUtil) and shares one Gson.
 */
public class MBaseAppData extends Application {

    private static Context appContext;
    private static final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Gson getGson() {
        return gson;
    }
}
