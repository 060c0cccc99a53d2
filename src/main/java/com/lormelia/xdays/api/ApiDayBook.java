/*
 * Keeps one remote DayBook record per user in step with the local DayBookInfo table, using static
 * methods that report through ApiDataCallback. Each method checks the network first, and all but
 * addBookInfo also check login, before any remote call. addBookInfo creates the remote record from
 * the local list and caches its objectId in AppData. updateBook and deleteBook then overwrite that
 * same record, found by the cached objectId, with the local list. getBookList reads the user's
 * record back, caches its objectId and replaces the local table with its list.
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
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBook;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.Iterator;
import java.util.List;

import org.xutils.ex.DbException;

/**
 * 事件本接口
 */
public class ApiDayBook {
    
    /**
     * 添加事件本
     */
    public static void addBookInfo(Context mContext, int userId, final ApiDataCallback<DayBook> back) {
        // The network check runs before anything is built, so an offline call makes no remote or
        // local change and gets code -1.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            back.onError(-1, "请连接网络后重试");
            return;
        }
        // The whole local book list goes up as one field of a single DayBook, so the remote record
        // is a snapshot of the local table at this moment.
        final List<DayBookInfo> list = DbBook.getList();
        final DayBook info = new DayBook();
        info.setBookList(list);
        // Here the user id comes from the caller, while the other methods read it from AppData.
        info.setUserId(userId);
        info.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    if (objectId == null || objectId.equals("")) {
                        back.onError(-1, e.getMessage());
                    } else {
                        // updateBook and deleteBook pass this cached id to update, so it decides
                        // which remote record they overwrite.
                        AppData.setBookObjectId(objectId);
                        // Each local entry is tagged with the new remote id before the local table
                        // is rewritten.
                        for (DayBookInfo book : list) {
                            book.setObjId(objectId);
                        }
                        try {
                            // Dropping the table before saving replaces the local rows instead of
                            // adding a second copy of each; a DbException is only printed, and
                            // onSuccess still runs below.
                            AppData.db.dropTable(DayBookInfo.class);
                            DbBook.saveList(list);
                        } catch (DbException e1) {
                            e1.printStackTrace();
                        }
                        back.onSuccess(info);
                    }
                } else {
                    back.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }
    
    /**
     * 更新事件本
     */
    public static void updateBook(Context mContext, final ApiDataCallback<Boolean> back) {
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
        // The remote bookList field is overwritten with the current local list, so entries already
        // changed locally become the remote copy.
        final List<DayBookInfo> list = DbBook.getList();
        final DayBook info = new DayBook();
        info.setBookList(list);
        info.setUserId(AppData.getMyUserId());
        // This depends on the objectId cached earlier by addBookInfo or getBookList; the local
        // table is not touched on success.
        info.update(AppData.getBookObjectId(),new UpdateListener() {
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
     * 删除事件本
     */
    public static void deleteBook(Context mContext, String bookId, final ApiDataCallback<Boolean> back) {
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
        // Entries are removed only from this list before upload; this method never writes the
        // local table.
        final List<DayBookInfo> list = DbBook.getList();
        // Every entry with a matching bookId is dropped, duplicates included.
        for (Iterator<DayBookInfo> iterator = list.iterator(); iterator.hasNext(); ) {
            DayBookInfo dayBookInfo = iterator.next();
            // For example, entries with bookId "a", "b", "a" and an argument of "a" upload a list
            // holding only "b".
            if (dayBookInfo.bookId.equals(bookId)) {
                iterator.remove();
            }
        }
        final DayBook info = new DayBook();
        info.setBookList(list);
        info.setUserId(AppData.getMyUserId());
        info.update(AppData.getBookObjectId(),new UpdateListener() {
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
     * 根据用户id获取事件本
     */
    public static void getBookList(Context mContext, final ApiDataCallback<DayBook> back) {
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
        BmobQuery<DayBook> query = new BmobQuery<>();
        // The query filters on the logged-in user's id, and only the first match is used below, so
        // each user is treated as having one DayBook.
        query.addWhereEqualTo("userId", userId);
        query.findObjects(new FindListener<DayBook>() {
            @Override
            public void done(List<DayBook> object, BmobException e) {
                if (e == null) {
                    if (object != null && object.size() > 0) {
                        DayBook dayBook = object.get(0);
                        //缓存objId，因为每次更新时都要用到。
                        AppData.setBookObjectId(dayBook.getObjectId());
                        List<DayBookInfo> bookList = dayBook.getBookList();
                        try {
                            // 将数据保存本地
                            AppData.db.dropTable(DayBookInfo.class);
                            // Unlike addBookInfo, a DbException here reaches the callback as
                            // onError(-1) and not as a success.
                            DbBook.saveList(bookList);
                            if (back != null) {
                                back.onSuccess(dayBook);
                            }
                        } catch (DbException e1) {
                            e1.printStackTrace();
                            if (back != null) {
                                back.onError(-1, e1.getMessage());
                            }
                        }
                    } else {
                        if (back != null) {
                            // A query that succeeds with no rows is reported as error -1, not as
                            // an empty success.
                            back.onError(-1, "没有获取到数据");
                        }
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
