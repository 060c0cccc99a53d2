/*
 * Handles widget broadcasts by their action: an options change clears the views of the widget
 * named in the framework extra, an add action draws the WidgetInfo carried in the intent into the
 * given widget id, and an update repeats that drawing or falls back to
 * WidgetUtils.updateRemoteViews. The two fields are filled from the current intent just before
 * each WidgetUtils call, so each branch reads values set in the same onReceive call. The standard
 * callbacks add nothing beyond the superclass except one log line.
 */
package com.lormelia.xdays.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.lormelia.xdays.R;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.utils.WidgetUtils;

public class WidgetProviderDays extends AppWidgetProvider {

    public static final String DELETE_ACTION = "com.lormelia.xdays.action.widget_delete";
    public static final String ADD_ACTION = "com.lormelia.xdays.action.widget_add";
    public static final String UPDATE_ACTION = AppWidgetManager.ACTION_APPWIDGET_UPDATE;
    public static final String UPDATE_OPTIONS = AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED;

    /**
     * Key under which ADD_ACTION and UPDATE_ACTION intents carry the widget id.
     */
    public static final String EXTRA_WIDGET_ID = "mAppWidgetId";
    /**
     * Filled only by the ADD_ACTION branch, from the serializable "info" extra.
     */
    private WidgetInfo mWidgetInfo = null;
    /**
     * Stays INVALID_APPWIDGET_ID until a branch reads an id; a missing extra also yields
     * INVALID_APPWIDGET_ID.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget actions to onUpdate, onDeleted and
        // onAppWidgetOptionsChanged before the branches below run, so those callbacks fire first.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action.equals(UPDATE_OPTIONS)) {
            Bundle bundle = intent.getExtras();
            // Options broadcasts carry the id under the framework extra, not under EXTRA_WIDGET_ID.
            mAppWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // If the extra is absent, INVALID_APPWIDGET_ID is what reaches WidgetUtils.emptyViews.
            updateView(context);
        } else if (action.equals(ADD_ACTION)) {
            mAppWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // The extra must hold a serialized WidgetInfo or the cast throws; when it is absent,
            // null is passed on to setRemoteViews.
            mWidgetInfo = (WidgetInfo) intent.getSerializableExtra("info");
            WidgetUtils.setRemoteViews(context, mWidgetInfo, mAppWidgetId);
        } else if (action.equals(UPDATE_ACTION)) {
            mAppWidgetId = intent.getIntExtra(EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // Each broadcast gets a new provider, which holds a WidgetInfo only after ADD_ACTION;
            // otherwise every placed widget is redrawn from its saved WidgetInfo.
            if (mWidgetInfo != null && mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
                WidgetUtils.setRemoteViews(context, mWidgetInfo, mAppWidgetId);
            else
                WidgetUtils.updateRemoteViews(context);
        } else if (action.equals(DELETE_ACTION)) {

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Logs only the id; the new options bundle is not read here.
        Log.v("WidgetProviderDays", appWidgetId + "");

    }

    /**
     * 更新视图
     *
     * @param context
     */
    private void updateView(Context context) {
        // Depends on onReceive having set mAppWidgetId from the options broadcast first.
        WidgetUtils.emptyViews(context, mAppWidgetId);
    }

    // renders the given time text into a bitmap
    private static Bitmap buildUpdate(String time, Context context) {
        // Draws on a 240 by 80 bitmap with the font loaded from assets on each call; text is
        // centred on x = 100, so it sits 20 px left of the bitmap's middle at 120, and the
        // baseline at y = 60 leaves 20 px below for descenders.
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
