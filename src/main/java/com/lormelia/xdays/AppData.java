package com.lormelia.xdays;

import android.graphics.Color;

import com.lormelia.core.CoreAppData;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.DayRecordInfo;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobUser;

/**
 * The application: the local database, the signed-in user, the cached cloud book row and the
 * default books. Everything that touches data starts only once the user has agreed.
 */
public class AppData extends CoreAppData {

    private static final String KEY_USER = "sp_key_user";
    private static final String KEY_BOOK_OBJECT_ID = "sp_key_book_objectid";

    public static DbManager db;
    public static boolean isFirstInstallBoot;
    private static AppData instance;
    private static UserInfo myUserInfo;

    public static AppData getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (PrefsUtil.getBoolean("sp_key_user_agree", false)) {
            init();
        }
    }

    /** Opens the database and the cloud backend; runs once the user has agreed. */
    public void init() {
        if (db != null) return;
        x.Ext.init(this);
        try {
            db = x.getDb(new DbManager.DaoConfig().setDbName("xdays.db").setDbVersion(1));
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
        Bmob.initialize(this);
    }

    /** Empties the local days and records, which the signed-in user's cloud copy replaces. */
    public void clearDb() {
        try {
            db.dropTable(DayMatterInfo.class);
            db.dropTable(DayRecordInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The default books of a first start. */
    public static void initBook() {
        String[] names = {"生活", "工作", "学习", "纪念日", "节日"};
        List<DayBookInfo> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new DayBookInfo(String.valueOf(i + 1), names[i], "icon/ico_" + (i + 1) + "@3x.png", true));
        }
        DbBook.saveList(list);
    }

    public static boolean isLogin() {
        return getMyUserInfo() != null;
    }

    public static UserInfo getMyUserInfo() {
        if (myUserInfo == null) {
            myUserInfo = getGson().fromJson(PrefsUtil.getString(KEY_USER, null), UserInfo.class);
        }
        return myUserInfo;
    }

    public static void setMyUserInfo(UserInfo user) {
        myUserInfo = user;
        PrefsUtil.setString(KEY_USER, getGson().toJson(user));
    }

    public static int getMyUserId() {
        UserInfo user = getMyUserInfo();
        return user == null ? 0 : user.getUserId();
    }

    /** Signs out, clears the local records and puts back the default books. */
    public static void logout() {
        instance.clearDb();
        try {
            db.dropTable(DayBookInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initBook();
        PrefsUtil.setString(KEY_BOOK_OBJECT_ID, null);
        BmobUser.logOut();
        PrefsUtil.setString(KEY_USER, null);
        myUserInfo = null;
        EventBus.getDefault().post(new DaysEvent.BookChangeEvent(null));
    }

    public static int getThemeColor() {
        return Color.parseColor("#FF6F61");
    }

    public static void setBookObjectId(String objectId) {
        PrefsUtil.setString(KEY_BOOK_OBJECT_ID, objectId);
    }

    public static String getBookObjectId() {
        return PrefsUtil.getString(KEY_BOOK_OBJECT_ID, null);
    }

    /** Called as each screen closes; nothing global is torn down. */
    public static void stop() {
    }

    /** Ads are not rebuilt: no ad parameters are loaded. */
    public static Object getHuaWeiParams() {
        return null;
    }
}
