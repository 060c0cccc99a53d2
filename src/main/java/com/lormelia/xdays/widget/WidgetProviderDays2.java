/*
 * Drives a widget whose root view sends a broadcast back to this provider when tapped. onUpdate
 * inflates widget_days1, attaches that click broadcast and pushes one RemoteViews to each id the
 * framework passes, while receiving the click pushes the same layout to all of this provider's
 * widgets by component name. updateViews builds the other view: with a WidgetInfo it fills the
 * layout through WidgetUtils.fillViews and opens DayDetailActivity with a one-item JSON list,
 * otherwise it opens MyWidgetActivity with the stored widgetId, and it then updates every id of
 * this provider.
 */
package com.lormelia.xdays.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.ui.activity.DayDetailActivity;
import com.lormelia.xdays.ui.activity.MyWidgetActivity;
import com.lormelia.xdays.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProviderDays2 extends AppWidgetProvider {

    /**
     * Decides in updateViews whether fillViews runs and which activity a tap opens.
     */
    private WidgetInfo mWidgetInfo = null;
    /**
     * Passed to MyWidgetActivity under the "widgetId" extra when no WidgetInfo is set.
     */
    private String widgetId = "";
    /**
     * Sent by taps on root_view and matched in onReceive.
     */
    public static final String CLICK_ACTION = "com.lormelia.xdays.widget.action.CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Tapping the widget root sends CLICK_ACTION, which replaces every widget of this provider
        // with the bare layout, without text; a tap on it sends CLICK_ACTION again.
        if (intent.getAction().equals(CLICK_ACTION)) {
            AppWidgetManager gm = AppWidgetManager.getInstance(context);
            //获取AppWidget对应的视图
            RemoteViews updateView = new RemoteViews(context.getPackageName(), R.layout.widget_days1);
            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its
            // extras; this intent carries none, so the same broadcast is kept.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, R.id.root_view, new Intent(context, WidgetProviderDays2.class).setAction(CLICK_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
            updateView.setOnClickPendingIntent(R.id.root_view, pendingIntent);
            //更新指明要更新的AppWidget
            ComponentName componentName = new ComponentName(context, WidgetProviderDays2.class);
            gm.updateAppWidget(componentName, updateView);
        }
        // Runs after the click handling; CLICK_ACTION matches none of the superclass's standard
        // actions, so only the block above acts on it.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //获取AppWidget对应的视图
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_days1);
        // The request code is the view id and the intent names only this provider and the action,
        // so all widgets share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, R.id.root_view, new Intent(context, WidgetProviderDays2.class).setAction(CLICK_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root_view, pendingIntent);
        //更新指明要更新的AppWidget
        for (int appWidgetId : appWidgetIds) {
            // The same RemoteViews object is sent to each id, so all widgets get an identical view
            // and click target.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * 初始化视图
     *
     * @param mContext
     */
    private void updateViews(Context mContext) {
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.widget_days1);
        Intent clickIntent = null;
        DayMatterInfo dayInfo = null;
        // dayInfo stays null unless fillViews runs, and it runs under the same test that chooses
        // DayDetailActivity below.
        if (mWidgetInfo != null) {
            dayInfo = WidgetUtils.fillViews(mContext, views, mWidgetInfo);
        }
        if (mWidgetInfo != null) {
            clickIntent = new Intent(mContext, DayDetailActivity.class);
            List<DayMatterInfo> list = new ArrayList<>();
            list.add(dayInfo);
            // Index 0 points at the single entry of the list built just above.
            clickIntent.putExtra("index", 0);
            // The list goes out as JSON text; one DayMatterInfo becomes a JSON array with one
            // object.
            clickIntent.putExtra("list", new Gson().toJson(list));
        } else {
            clickIntent = new Intent(mContext, MyWidgetActivity.class);
            clickIntent.putExtra("widgetId", widgetId);
        }
        //添加点击事件，更新数据
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // With request code 0, a PendingIntent for the same activity class is matched regardless
        // of extras, and FLAG_UPDATE_CURRENT overwrites its extras, so the latest call's index,
        // list or widgetId wins.
        views.setOnClickPendingIntent(R.id.root_view, pendingIntent);
        //更新指明要更新的AppWidget
        AppWidgetManager gm = AppWidgetManager.getInstance(mContext);
        ComponentName componentName = new ComponentName(mContext, WidgetProviderDays2.class);
        // Asks for all ids placed for this provider, which is an empty array when none are on
        // screen.
        int[] appWidgetIds = gm.getAppWidgetIds(componentName);
        // One call applies the same views to each returned id.
        gm.updateAppWidget(appWidgetIds, views);
    }

    // renders the given time text into a bitmap
    private static Bitmap buildUpdate(String time, Context context) {
        // Same drawing as the twin method in WidgetProviderDays: white anti-aliased text of size
        // 80 centred at x = 100 on baseline y = 60.
        Bitmap myBitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_4444);
        Canvas myCanvas = new Canvas(myBitmap);
        Paint paint = new Paint();
        Typeface clock = Typeface.createFromAsset(context.getAssets(),
                "font/Aura.otf");
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(clock);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(80);
        paint.setTextAlign(Paint.Align.CENTER);
        myCanvas.drawText(time, 100, 60, paint);
        return myBitmap;
    }
}
