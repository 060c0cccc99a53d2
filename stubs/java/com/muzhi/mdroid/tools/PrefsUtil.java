package com.muzhi.mdroid.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.muzhi.mdroid.MBaseAppData;

/** Stand-in for the com.muzhi.mdroid library: the app's SharedPreferences, through the application context. */
public class PrefsUtil {

    private static SharedPreferences prefs() {
        Context context = MBaseAppData.getAppContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
