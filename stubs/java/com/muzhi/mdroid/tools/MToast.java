package com.muzhi.mdroid.tools;

import android.content.Context;
import android.widget.Toast;

import com.muzhi.mdroid.MBaseAppData;

/** Stand-in for the com.muzhi.mdroid library: toasts, with or without a Context (the application's). */
public class MToast {

    public static void show(String msg) {
        Context context = MBaseAppData.getAppContext();
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
