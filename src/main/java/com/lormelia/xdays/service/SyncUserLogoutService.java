/*
 * At logout, finds the user's DayBook row on Bmob by userId and deletes it. It then starts
 * DeleteService once for each book id listed in that row, so each book's days and records are
 * removed as well. onStartCommand does this only when the network is up, the user is logged in and
 * the stored user id is positive. The query callback calls stopSelf whether or not the query
 * failed.
 */
package com.lormelia.xdays.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.muzhi.mdroid.tools.NetUtils;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.model.DayBook;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.List;

public class SyncUserLogoutService extends Service {

    /**
     * Set from AppData on each start; clearDayBook reads the id again into its own local variable.
     */
    int userId = 0;
    public SyncUserLogoutService() {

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
        if(!AppData.isLogin() ){
            return super.onStartCommand(intent, flags, startId);
        }
        userId = AppData.getMyUserId();
        if(userId > 0){
            this.logout();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 登出
     */
    private void logout() {
        clearDayBook();
    }


    /**
     * 清除用户纪念日本
     */
    private void clearDayBook() {
        int userId = AppData.getMyUserId();
        BmobQuery<DayBook> query = new BmobQuery<DayBook>();
        query.addWhereEqualTo("userId", userId);
        query.setLimit(500);
        query.findObjects(new FindListener<DayBook>() {
            @Override
            public void done(List<DayBook> object, BmobException e) {
                if (e == null) {
                    if (object != null && object.size() > 0) {
                        // Only the first DayBook returned is processed.
                        DayBook book = object.get(0);

                        // The delete result is not awaited; the book list is read from the local
                        // object afterwards, so it does not depend on the delete having finished.
                        book.delete(book.getObjectId(), new UpdateListener() {
                            @Override
                            public void done(BmobException e) {

                            }
                        });
                        List<DayBookInfo> list = book.getBookList();
                        for (DayBookInfo info : list){
                            String bookId = info.bookId;
                            // Each bookId becomes its own DeleteService start, and Android
                            // delivers each intent to that service's onStartCommand in turn.
                            SyncUtil.synDeleteDayData(SyncUserLogoutService.this, bookId);
                        }
                    }
                }
                // Called after the DeleteService starts have been requested, so stopping this
                // service does not withdraw them.
                stopSelf();
            }
        });
    }

}
