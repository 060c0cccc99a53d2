package cn.bmob.v3;

import android.content.Context;

/**
 * Stand-in for the Bmob cloud backend SDK: a small working replacement that keeps every table in
 * one JSON file in the app's files folder, so a later start finds what an earlier one saved.
 * No network.
 */
public class Bmob {

    public static void initialize(Context context) {
        BmobStore.init(context.getApplicationContext());
    }
}
