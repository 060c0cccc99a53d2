package com.lormelia.xdays.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.ui.activity.DayDetailActivity;
import com.lormelia.xdays.ui.activity.MyWidgetActivity;
import com.muzhi.mdroid.tools.FileUtil;

/** Fills, updates and clears the home-screen widgets (layout widget_days1). */
public class WidgetUtils {

    /** Redraws every placed widget from its saved WidgetInfo. */
    public static void updateRemoteViews(Context mContext) {
        for (WidgetInfo info : DbWidget.getList()) {
            for (int appWidgetId : info.getWidgetIds()) {
                setRemoteViews(mContext, info, appWidgetId);
            }
        }
    }

    /**
     * Shows the widget's day on the home-screen widget appWidgetId; a tap opens that day's detail.
     * Without a WidgetInfo the widget is cleared.
     */
    public static void setRemoteViews(Context mContext, WidgetInfo mWidgetInfo, int appWidgetId) {
        if (mWidgetInfo == null) {
            emptyViews(mContext, appWidgetId);
            return;
        }
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.widget_days1);
        fillViews(mContext, views, mWidgetInfo);
        Intent clickIntent = new Intent(mContext, DayDetailActivity.class);
        clickIntent.putExtra("widgetDayId", mWidgetInfo.dayId);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root_view, pendingIntent);
        AppWidgetManager.getInstance(mContext).updateAppWidget(appWidgetId, views);
    }

    /** Puts the widget back to its empty state, once its WidgetInfo is deleted. */
    public static void deleteRemoteViews(Context mContext, int appWidgetId) {
        emptyViews(mContext, appWidgetId);
    }

    /**
     * Writes the day of a WidgetInfo into the widget's views and returns that day (null when it
     * is gone).
     */
    public static DayMatterInfo fillViews(Context mContext, RemoteViews views, WidgetInfo mWidgetInfo) {
        // Text, colour and background are set only when a WidgetInfo with day info is present;
        // otherwise the layout defaults remain.
        DayMatterInfo dayInfo = mWidgetInfo.getDayInfo();
        if (dayInfo != null) {
            views.setTextViewText(R.id.tv_name, dayInfo.name);
            views.setTextViewText(R.id.tv_date, Constants.formatObjDate(dayInfo.getShowDate(), false, false));
            int day = Constants.getDayIns(dayInfo.getShowDate());
            // A day count of 0 shows "今天" (today) instead of the number.
            views.setTextViewText(R.id.tv_day, day == 0 ? "今天" : String.valueOf(day));
            // A fontColor of 0 keeps the layout colours.
            if (mWidgetInfo.fontColor != 0) {
                views.setTextColor(R.id.tv_name, mWidgetInfo.fontColor);
                views.setTextColor(R.id.tv_date, mWidgetInfo.fontColor);
                views.setTextColor(R.id.tv_day, mWidgetInfo.fontColor);
            }
            // The background is loaded from assets by name and blurred; a null or empty resId
            // keeps the layout image.
            if (null != mWidgetInfo.resId && !mWidgetInfo.resId.equals("")) {
                Bitmap bitmap = FileUtil.getImageFromAssets(mContext, mWidgetInfo.resId);
                bitmap = FastBlur.getRadiusBitmap(mContext, bitmap, 5, mWidgetInfo.bulr);
                views.setImageViewBitmap(R.id.iv_bg, bitmap);
            }
        }
        return dayInfo;
    }

    /**
     * The empty widget: what fillViews wrote is cleared, and a tap opens my widgets with the
     * widget's id, to pick what it shows.
     */
    public static void emptyViews(Context context, int appWidgetId) {
        RemoteViews updateView = new RemoteViews(context.getPackageName(), R.layout.widget_days1);
        updateView.setTextViewText(R.id.tv_name, "");
        updateView.setTextViewText(R.id.tv_date, "");
        updateView.setTextViewText(R.id.tv_day, "");
        updateView.setImageViewResource(R.id.iv_bg, 0);
        //添加点击事件，更新数据
        Intent clickIntent = new Intent(context, MyWidgetActivity.class);
        // Ids of 0 or less, including INVALID_APPWIDGET_ID, are not passed on to MyWidgetActivity.
        if (appWidgetId > 0) {
            clickIntent.putExtra("widgetId", appWidgetId);
        }
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The widget id is the request code, so each widget keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        updateView.setOnClickPendingIntent(R.id.root_view, pendingIntent);
        //更新指明要更新的AppWidget
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        gm.updateAppWidget(appWidgetId, updateView);
    }
}
