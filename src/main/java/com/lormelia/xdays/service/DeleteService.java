/*
 * Deletes day matters and their records on the Bmob backend, in the background. onStartCommand
 * checks for a network, a login and a non-null intent, then sends a bookId extra to deleteDay, or
 * else a dayId extra to deleteRecord. deleteDay loads the book's days and batch-deletes them. When
 * that succeeds it calls deleteRecord once per day, and each call loads that day's records and
 * batch-deletes them. Batch callbacks end in syncComplete, which posts a DayInfoEvent with a null
 * payload and calls stopSelf, so one request can post several events and call stopSelf more than
 * once.
 */
package com.lormelia.xdays.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.bmob.v3.BmobBatch;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListListener;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.NetUtils;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.api.ApiDayMatter;
import com.lormelia.xdays.api.ApiDayRecord;
import com.lormelia.xdays.model.DayMatter;
import com.lormelia.xdays.model.DayRecord;
import com.lormelia.xdays.model.DayRecordInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeleteService extends Service {

    public DeleteService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!NetUtils.isNetworkAvailable(this)) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (!AppData.isLogin()) {
            return super.onStartCommand(intent, flags, startId);
        }
        // a sticky restart delivers a null intent
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // bookId is checked first, so an intent that carries both extras is handled as a book
        // delete.
        if (intent.hasExtra("bookId")) {
            String bookId = intent.getStringExtra("bookId");
            this.deleteDay(bookId);
        } else if (intent.hasExtra("dayId")) {
            String dayId = intent.getStringExtra("dayId");
            this.deleteRecord(dayId);

        }
        // The default from Service is START_STICKY, or START_STICKY_COMPATIBILITY on old targets,
        // which is why a restart can deliver the null intent checked above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 删除纪念日数据
     */
    private void deleteDay(String bookId) {
        //删除纪念日
        ApiDayMatter.getDayListByBookId(this, bookId, new ApiDataCallback<List<DayMatter>>() {

            @Override
            public void onSuccess(List<DayMatter> dList) {
                // The days are copied into a List<BmobObject> because Java does not let a
                // List<DayMatter> be assigned to that type.
                List<BmobObject> list = new ArrayList<>();
                for (DayMatter matter : dList) {
                    list.add(matter);
                }
                // The result list is not read. The days' records are deleted only when the batch
                // succeeded; the refresh event follows either way.
                new BmobBatch().deleteBatch(list).doBatch(new QueryListListener<BatchResult>() {
                    @Override
                    public void done(List<BatchResult> list, BmobException e) {
                        if (e == null) {
                            // dList drives the record deletion, and each day's objectId keys its
                            // own record query.
                            deleteRecord(dList);
                        }
                        // With N days, this call and each successful record callback post an
                        // event, so listeners can see up to N+1 refreshes (3 days give up to 4).
                        syncComplete();
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A failed day lookup stops the service without posting a refresh event.
                stopSelf();
            }
        });
    }

    /**
     * Starts one record lookup per day, in list order; an empty list starts none.
     */
    private void deleteRecord(List<DayMatter> dList) {
        for (DayMatter matter : dList) {
            String dayObjId = matter.getObjectId();
            deleteRecord(dayObjId);
        }
    }

    /**
     * 删除日期数据
     */
    private void deleteRecord(String dayObjId) {
        ApiDayRecord.getRecordList(this, dayObjId, new ApiDataCallback<List<DayRecordInfo>>() {
            @Override
            public void onSuccess(List<DayRecordInfo> mList) {
                List<BmobObject> list = new ArrayList<>();
                for (DayRecordInfo recordInfo : mList) {
                    // A new DayRecord that carries only the fetched objectId is enough to name the
                    // row to delete.
                    DayRecord record = new DayRecord();
                    record.setObjectId(recordInfo.getObjId());
                    list.add(record);
                }
                new BmobBatch().deleteBatch(list).doBatch(new QueryListListener<BatchResult>() {
                    @Override
                    public void done(List<BatchResult> list, BmobException e) {
                        // The refresh and the stop happen whether the batch failed or not, because
                        // e is not checked here.
                        syncComplete();
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
                stopSelf();
            }
        });
    }

    private void syncComplete() {
        // The event carries null, so it carries no data beyond the fact that it was posted.
        EventBus.getDefault().post(new DaysEvent.DayInfoEvent(null));
        stopSelf();
    }
}
