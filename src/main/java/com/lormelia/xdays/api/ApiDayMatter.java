/*
 * Sends single DayMatter events to the Bmob backend and mirrors results into the local
 * DayMatterInfo table through DbDay. Each method checks network and then login, converts a local
 * DayMatterInfo to a remote DayMatter with getDayMatter, and reports through ApiDataCallback from
 * the Bmob listener. Add and update write the local row only after the server accepts the change.
 * getDayList replaces the whole local table with the user's remote events, while
 * getDayListByBookId and deleteDayInfo leave the local table untouched. Each query asks for at
 * most 500 rows.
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
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatter;
import com.lormelia.xdays.model.DayMatterInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

/**
 * 事件接口，服务器返回的数据使用DayMatterInfo保存。
 */
public class ApiDayMatter {
    
    /**
     * 添加事件到bmob
     */
    public static void addDayInfo(Context mContext,final DayMatterInfo item, final ApiDataCallback<DayMatterInfo> back) {
        // Network is checked before login, so a call that is both offline and logged out gets code
        // -1.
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
        // The user id is stamped on the remote object so the userId filters in getDayList and
        // getDayListByBookId can find it.
        Integer userId = AppData.getMyUserId();
        DayMatter dayMatter = item.getDayMatter();
        dayMatter.setUserId(userId);
        dayMatter.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    if (objectId == null || objectId.equals("")) {
                        back.onError(-1, e.getMessage());
                    } else {
                        // The remote objectId is copied onto the item before the local save, so
                        // the stored row can be matched with its remote record.
                        item.setObjId(objectId);
                        DbDay.save(item);
                        back.onSuccess(item);
                    }
                } else {
                    back.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }
    
    /**
     * 修改事件
     */
    public static void updateDayInfo(Context mContext,final DayMatterInfo item, final ApiDataCallback<Boolean> back) {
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
        DayMatter dayMatter = item.getDayMatter();
        // The update targets the object id that getDayMatter puts on the converted object, and
        // DbDay.update runs only after the server succeeds.
        dayMatter.update(dayMatter.getObjectId(),new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    DbDay.update(item);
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
     * 删除事件
     */
    public static void deleteDayInfo(Context mContext, DayMatterInfo item, final ApiDataCallback<Boolean> back) {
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
        DayMatter dayMatter = item.getDayMatter();
        // The callback alone runs on success; this method does not remove the local DayMatterInfo
        // row.
        dayMatter.delete(dayMatter.getObjectId(),new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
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
     * 根据用户id获取事件列表，并保存到本地。
     * 
     * @param back 返回一个list
     */
    public static void getDayList(Context mContext, int userId, final ApiDataCallback<List<DayMatterInfo>> back) {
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
        BmobQuery<DayMatter> query = new BmobQuery<DayMatter>();
        // The user id here is the caller's argument, while getDayListByBookId reads it from
        // AppData.
        query.addWhereEqualTo("userId", userId);
        // Only up to 500 events are fetched; because the local table is replaced below, any events
        // past that limit are also missing locally afterwards.
        query.setLimit(500);
        query.findObjects(new FindListener<DayMatter>() {
            @Override
            public void done(List<DayMatter> object, BmobException e) {
                if (e == null) {
                    // The list is created before the size check, so an empty result still reaches
                    // onSuccess as an empty list.
                    List<DayMatterInfo> list = new ArrayList<>();
                    // The local table is replaced only when at least one event came back; with
                    // zero results the existing local rows are kept.
                    if (object != null && object.size() > 0) {
                        for (DayMatter dayBmob : object) {
                            list.add(dayBmob.getDayMatter());
                        }
                        try {
                            // 将数据保存本地
                            AppData.db.dropTable(DayMatterInfo.class);
                            DbDay.saveList(list);
                        } catch (DbException e1) {
                            e1.printStackTrace();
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

    /**
     * 根据事件本的id获取事件列表
     * 
     * @param back 返回一个list
     */
    public static void getDayListByBookId(Context mContext, String bookId, final ApiDataCallback<List<DayMatter>> back) {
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
        BmobQuery<DayMatter> query = new BmobQuery<DayMatter>();
        query.addWhereEqualTo("userId", userId);
        // Both filters must match; the result goes to the callback as raw DayMatter objects, not
        // converted and not stored locally.
        query.addWhereEqualTo("bookId", bookId);
        query.setLimit(500);
        query.findObjects(new FindListener<DayMatter>() {
            @Override
            public void done(List<DayMatter> object, BmobException e) {
                if (e == null) {
                    if (back != null) {
                        back.onSuccess(object);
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
