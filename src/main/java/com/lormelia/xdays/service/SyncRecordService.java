/*
 * Entry point for record syncing, started through SyncUtil.synRecordData. onStartCommand checks,
 * in order, that a network is available, that the intent has a type extra and that a user is
 * logged in. For type 0 it passes the current UserInfo to getRecordData.
 */
package com.lormelia.xdays.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.NetUtils;
import com.lormelia.xdays.AppData;

public class SyncRecordService extends Service {
    public SyncRecordService() {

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
        // A sticky restart can deliver a null intent, so null is checked before the extra is read.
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
            this.getRecordData(myUser);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void syncComplete() {
        stopSelf();
    }

    private void getRecordData(UserInfo myUser) {

    }

}
