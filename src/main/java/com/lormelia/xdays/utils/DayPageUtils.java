package com.lormelia.xdays.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayDetailActivity;

import java.util.List;

/** Opens the detail pager of a list of days at one of them. */
public class DayPageUtils {

    public static void openDetail(Context context, int index, List<DayMatterInfo> list) {
        Intent intent = new Intent(context, DayDetailActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("list", new Gson().toJson(list));
        context.startActivity(intent);
    }
}
