/*
 * For a type 0 start request, fetches the current user's day matters with ApiDayMatter.getDayList,
 * keyed by the user id, then posts a DayInfoEvent with null and stops. The checks run in this
 * order: network, an intent carrying type, then login. Success and error both end in syncComplete,
 * so the refresh event is posted whichever way the request ends.
 */
package com.lormelia.xdays.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.NetUtils;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.api.ApiDayMatter;
import com.lormelia.xdays.model.DayMatterInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SyncLastDayService extends Service {
    public SyncLastDayService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!NetUtils.isNetworkAvailable(this)) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent == null || !intent.hasExtra("type")) {
            return super.onStartCommand(intent, flags, startId);
        }
        //获取当前用户
        if (!AppData.isLogin()) {
            return super.onStartCommand(intent, flags, startId);
        }
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            UserInfo myUser = AppData.getMyUserInfo();
            // getMyUserInfo is read only after isLogin has passed, and getServiceDayData
            // dereferences it to get the user id.
            this.getServiceDayData(myUser);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 从服务器获取数据
     */
    private void getServiceDayData(UserInfo curUser) {
        ApiDayMatter.getDayList(this, curUser.getUserId(), new ApiDataCallback<List<DayMatterInfo>>() {

            @Override
            public void onSuccess(List<DayMatterInfo> dayMatterInfos) {
                // The returned list is not used here; this service only needs to know the request
                // has finished.
                syncComplete();
            }

            @Override
            public void onError(int code, String errorMsg) {
                syncComplete();
            }
        });
    }

    private void syncComplete() {
        EventBus.getDefault().post(new DaysEvent.DayInfoEvent(null));
        stopSelf();
    }
}
