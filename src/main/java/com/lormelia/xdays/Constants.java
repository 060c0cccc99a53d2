/*
 * Static helpers used across the app: a share-style list with a view factory that matches it by
 * position, asset-folder listings that return paths ready for asset loading, typeface and bitmap
 * loading from those paths, and date helpers that format a yyyy-MM-dd string and count days from
 * now. No method keeps state between calls.
 */
package com.lormelia.xdays;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.TimeUtils;
import com.muzhi.mdroid.widget.calendar.LunarUtils;
import com.lormelia.xdays.model.ShareInfo;
import com.lormelia.xdays.views.share.BaseShareView;
import com.lormelia.xdays.views.share.ShareView1;
import com.lormelia.xdays.views.share.ShareView2;
import com.lormelia.xdays.views.share.ShareView3;
import com.lormelia.xdays.views.share.ShareView4;
import com.lormelia.xdays.views.share.ShareView5;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * Fourteen entries in a public, mutable array, so an element changed by any caller is seen by
     * every later reader.
     */
    public static int[] colorList = {-10038055, -415613, -7811124, -7453707, -539285, -2972266, -9978402, -6500518,
            -6638385, -1731667, -1916022, -5070894, -1281659, -3446539};

    /**
     * Builds a new four-entry list on each call, so callers may change it freely. By position,
     * entries 0 to 3 match getShareView's ShareView1 to ShareView4, whichever icon each entry
     * shows.
     */
    public static List<ShareInfo> getShareList(){
        List<ShareInfo> list = new ArrayList<>();
        list.add(new ShareInfo("经典", R.drawable.share_icon_1));
        list.add(new ShareInfo("日签", R.drawable.share_icon_5));
        list.add(new ShareInfo("全屏", R.drawable.share_icon_2));
        list.add(new ShareInfo("卡片", R.drawable.share_icon_3));
        return list;
    }

    public static BaseShareView getShareView(Context mContext, int index){
        BaseShareView shareView = null;
        // Shifts the zero-based index to the view class numbers, so index 0 gives ShareView1 and
        // index 4 gives ShareView5. Any other index, such as -1 or 5, matches no case and falls
        // back to ShareView1, so the method never returns null.
        switch (index + 1){
            case 1:
                shareView = new ShareView1(mContext);
                break;
            case 2:
                shareView = new ShareView2(mContext);
                break;
            case 3:
                shareView = new ShareView3(mContext);
                break;
            case 4:
                shareView = new ShareView4(mContext);
                break;
            case 5:
                shareView = new ShareView5(mContext);
                break;
        }
        return shareView != null ? shareView : new ShareView1(mContext);
    }

    /**
     * Prefixes each file name with its folder, so an entry such as font/a.ttf is a path from the
     * asset root that can go straight to getFontTypeface. An empty folder gives an empty list, and
     * the other list methods below follow the same pattern.
     */
    public static List<String> getFontList(Context mContext) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(mContext, "font");
        for(String f : files) {
            list.add("font/" + f);
        }
        return list;
    }

    /**
     * Returns null when the asset can't be opened or parsed, because the exception is only
     * printed, so callers must check for null before using the typeface.
     */
    public static Typeface getFontTypeface(Context mContext, String pathFile){
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(mContext.getAssets(), pathFile);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return typeface;
    }

    public static List<String> getIconList(Context context) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(context, "icon");
        for(String f : files) {
            list.add("icon/" + f);
        }
        return list;
    }

    public static List<String> getCoverList(Context context) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(context, "cover");
        for(String f : files) {
            list.add("cover/" + f);
        }
        return list;
    }

    public static List<String> getBgList(Context context) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(context, "bg");
        for(String f : files) {
            list.add("bg/" + f);
        }
        return list;
    }

    public static List<String> getWidgetList(Context context) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(context, "widget");
        for(String f : files) {
            list.add("widget/" + f);
        }
        return list;
    }

    public static List<String> getWidgetBgList(Context context) {
        List<String> list = new ArrayList<>();
        List<String> files = FileUtil.getFileListFromAssets(context, "widget_bg");
        for(String f : files) {
            list.add("widget_bg/" + f);
        }
        return list;
    }

    /**
     * 格式化指定日期
     *
     * @param objDate yyyy-MM-dd
     */
    public static String formatObjDate(String objDate) {
        return formatObjDate(objDate, false);
    }

    public static String formatObjDate(String objDateStr, boolean showLun) {
        return formatObjDate(objDateStr, showLun, false);
    }

    public static String formatObjDate(String objDateStr, boolean showLun, boolean showWeek) {
        LunarUtils lunarUtils = new LunarUtils();
        // Needs at least three dash-separated integer parts: fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. The
        // output rejoins the first three parts as given, so padding such as 05 is kept and any
        // fourth part is dropped.
        String[] objDateLine = objDateStr.split("-");
        int Y = Integer.parseInt(objDateLine[0]);
        int M = Integer.parseInt(objDateLine[1]);
        int D = Integer.parseInt(objDateLine[2]);

        String lunDateStr = lunarUtils.getLunarMonthDayString(Y, M, D);
        String weekStr = lunarUtils.getWeekByDateString(Y, M, D);

        String objDateShow = objDateLine[0] + "-" + objDateLine[1] + "-" + objDateLine[2];

        // The lunar text is wrapped as "(lunar) " with a trailing space, so the week text follows
        // after that space, and with only showLun set the result ends in a space.
        if (showLun) objDateShow += "(" + lunDateStr + ") ";

        if (showWeek) objDateShow += weekStr;

        return objDateShow;
    }

    /**
     * 获取当前时间与指定日期相差的天数
     *
     * @param objDate 对象日期 日期格式 yyyy-MM-dd
     */
    public static int getDayIns(String objDate) {
        // The adapters treat a result of 0 as today and show its absolute value, so the sign
        // convention is left to TimeUtils.
        return TimeUtils.getDaysInterval(System.currentTimeMillis(),
                TimeUtils.getTimeInMillisByDate(objDate));
    }

    /**
     * assetPath is an asset path, for example one entry returned by getBgList.
     */
    public static Bitmap getDayImage(Context context, String assetPath) {
        // Passes the path straight to the asset loader and catches nothing, unlike BgAdapter.
        return FileUtil.getImageFromAssets(context, assetPath);
    }
}
