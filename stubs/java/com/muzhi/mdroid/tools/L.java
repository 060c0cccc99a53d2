package com.muzhi.mdroid.tools;

import android.util.Log;

/** Stand-in for the com.muzhi.mdroid library: the log. */
public class L {
    private static final String TAG = "mdroid";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
