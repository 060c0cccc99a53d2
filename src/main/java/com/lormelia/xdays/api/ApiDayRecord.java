/*
 * Creates, edits, deletes and lists DayRecord entries on Bmob, each tied to an event through
 * dayObjId, and keeps local DayRecordInfo rows in step through DbRecord. Local items become remote
 * objects through getDayRecord, and remote results come back as items through getRecordInfo. Add,
 * update and delete change the local table only after the server call succeeds, while
 * getRecordList returns converted records without storing them. addRecordInfo checks only the
 * network; the other methods check network and then login.
 */
package com.lormelia.xdays.api;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.NetUtils;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.db.DbRecord;
import com.lormelia.xdays.model.DayRecord;
import com.lormelia.xdays.model.DayRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录的增删改，服务器返回的数据使用DayRecordInfo保存。
 */
public class ApiDayRecord {
    
    /**
     * 添加单次记录
     */
    public static void addRecordInfo(Context mContext, String dayObjId, final DayRecordInfo item,
            final ApiDataCallback<DayRecordInfo> back) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            back.onError(-1, "请连接网络后重试");
            return;
        }
        // No login check comes before this, so the user id is read from AppData whatever the login
        // state.
        Integer userId = AppData.getMyUserId();
        DayRecord dayRecord = item.getDayRecord();
        // dayObjId is set on both the remote object and the local item, so getRecordList's
        // dayObjId filter finds the record and the local row also points at its event.
        dayRecord.dayObjId = dayObjId;
        item.dayObjId = dayObjId;
        dayRecord.setUserId(userId);
        dayRecord.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    if (objectId == null || objectId.equals("")) {
                        back.onError(-1, e.getMessage());
                    } else {
                        // The remote objectId is stored on the item before DbRecord.save, so the
                        // local row carries the server id.
                        item.setObjId(objectId);
                        DbRecord.save(item);
                        back.onSuccess(item);
                    }
                } else {
                    back.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }
    
    /**
     * 修改记录
     */
    public static void updateRecordInfo(Context mContext, final DayRecordInfo item, final ApiDataCallback<Boolean> back) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            if (back != null) {
                back.onError(-1, "请连接网络后重试");
            }
            return;
        }
        if (!AppData.isLogin()) {
            if (back != null) {
                back.onError(-2, "您还未登录");
            }
            return;
        }
        DayRecord dayRecord = item.getDayRecord();
        // The update uses the object id that getDayRecord gives the converted object;
        // DbRecord.update runs only once the server accepts.
        dayRecord.update(dayRecord.getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    DbRecord.update(item);
                    if (back != null) {
                        back.onSuccess(true);
                    }
                } else {
                    if (back != null) {
                        back.onError(e.getErrorCode(), e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 删除单次记录
     */
    public static void deleteRecordInfo(Context mContext, final DayRecordInfo item, final ApiDataCallback<Boolean> back) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            if (back != null) {
                back.onError(-1, "请连接网络后重试");
            }
            return;
        }
        if (!AppData.isLogin()) {
            if (back != null) {
                back.onError(-2, "您还未登录");
            }
            return;
        }
        DayRecord dayRecord = item.getDayRecord();
        // The remote delete goes by objectId, and the local row is removed only in the success
        // branch.
        dayRecord.delete(dayRecord.getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    // The local row is deleted by its local id.
                    DbRecord.delete(item.id);
                    if (back != null) {
                        back.onSuccess(true);
                    }
                } else {
                    if (back != null) {
                        back.onError(e.getErrorCode(), e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 根据dayObjId查找记录
     */
    public static void getRecordList(Context mContext, String dayObjId, final ApiDataCallback<List<DayRecordInfo>> back) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            back.onError(-1, "请连接网络后重试");
            return;
        }
        if (!AppData.isLogin()) {
            if (back != null) {
                back.onError(-2, "您还未登录");
            }
            return;
        }
        int userId = AppData.getMyUserId();
        BmobQuery<DayRecord> query = new BmobQuery<DayRecord>();
        // Both filters must match, so a record saved under another user id is not returned even
        // when its dayObjId is the same.
        query.addWhereEqualTo("userId", userId);
        query.addWhereEqualTo("dayObjId", dayObjId);
        // At most 500 records are fetched for one event.
        query.setLimit(500);
        query.findObjects(new FindListener<DayRecord>() {
            @Override
            public void done(List<DayRecord> object, BmobException e) {
                if (e == null) {
                    // With no matches the callback still gets onSuccess with an empty list, and
                    // nothing is written locally in any case.
                    List<DayRecordInfo> list = new ArrayList<>();
                    if (object != null && object.size() > 0) {
                        for (DayRecord dayRecord : object) {
                            list.add(dayRecord.getRecordInfo());
                        }
                    }
                    if (back != null) {
                        back.onSuccess(list);
                    }
                } else {
                    if (back != null) {
                        back.onError(e.getErrorCode(), e.getMessage());
                    }
                }
            }
        });
    }
}
