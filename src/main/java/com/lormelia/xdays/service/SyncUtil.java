/*
 * Static helpers that start the sync and delete services with an explicit Intent carrying the
 * extra each service reads. The book, day and record sync services get type; DeleteService gets
 * either bookId or dayId.
 */
package com.lormelia.xdays.service;

import android.content.Context;
import android.content.Intent;

public class SyncUtil {

    public static void synBookData(Context context, int type) {
        Intent intent = new Intent(context, SyncBookService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    public static void synDayData(Context context, int type) {
        Intent intent = new Intent(context, SyncLastDayService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    public static void synRecordData(Context context, int type) {
        Intent intent = new Intent(context, SyncRecordService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    public static void synDeleteDayData(Context context, String bookId) {
        Intent intent = new Intent(context, DeleteService.class);
        intent.putExtra("bookId", bookId);
        context.startService(intent);
    }

    /**
     * Each helper sets only one of the two extras that DeleteService branches on; an intent with
     * both would be handled as a book delete.
     */
    public static void synDeleteRecordData(Context context, String dayObjId) {
        Intent intent = new Intent(context, DeleteService.class);
        intent.putExtra("dayId", dayObjId);
        context.startService(intent);
    }

}
