/*
 * Passes every broadcast to WidgetUtils.updateRemoteViews with only the context, so the intent's
 * action and extras play no part.
 */
package com.lormelia.xdays.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormelia.xdays.utils.WidgetUtils;

public class LastDayBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetUtils.updateRemoteViews(context);
    }

}
