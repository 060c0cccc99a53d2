/*
 * For a type 0 start request, asks ApiDayBook for the book list and then posts a BookChangeEvent.
 * onStartCommand needs a network, an intent with a type extra and a logged-in user; if any is
 * missing it returns without making a request. The success and error callbacks both go to
 * syncComplete, which posts the event with a null payload and stops the service, so listeners get
 * the event however the request ends.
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
import com.lormelia.xdays.api.ApiDayBook;
import com.lormelia.xdays.model.DayBook;

import org.greenrobot.eventbus.EventBus;

public class SyncBookService extends Service {
    public SyncBookService() {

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
        // A sticky restart can deliver a null intent, so null is checked before hasExtra.
        if (intent == null || !intent.hasExtra("type")) {
            return super.onStartCommand(intent, flags, startId);
        }
        //获取当前用户
        if (!AppData.isLogin()) {
            return super.onStartCommand(intent, flags, startId);
        }
        int type = intent.getIntExtra("type", 0);
        // Only type 0 starts a fetch; any other value falls through to the return.
        if (type == 0) {
            UserInfo myUser = AppData.getMyUserInfo();
            this.getServiceBookData(myUser);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 从服务器获取数据
     */
    private void getServiceBookData(UserInfo curUser) {
        ApiDayBook.getBookList(this, new ApiDataCallback<DayBook>() {
            @Override
            public void onSuccess(DayBook dayBook) {
                // dayBook is not read here; finishing the request is all that triggers the event.
                syncComplete();
            }

            @Override
            public void onError(int code, String errorMsg) {
                syncComplete();
            }
        });
    }


    private void syncComplete() {
        EventBus.getDefault().post(new DaysEvent.BookChangeEvent(null));
        stopSelf();
    }
}
