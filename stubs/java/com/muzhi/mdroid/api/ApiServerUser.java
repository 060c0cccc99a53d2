package com.muzhi.mdroid.api;

import android.content.Context;

import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.ApiLoginCallback;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import cn.sharesdk.framework.PlatformDb;

/**
 * Stand-in for the com.muzhi.mdroid library's account server, over the Bmob stand-in's stored
 * users: a phone number or a QQ/Weibo account signs in its user, or registers a new one with the
 * next numeric userId.
 */
public class ApiServerUser {

    /** Signs in by a mobile number whose SMS code was verified. */
    public static void accountLogin(Context context, String mobile, ApiLoginCallback<UserInfo> back) {
        UserInfo user = BmobUser.loginBy(UserInfo.class, "mobilePhoneNumber", mobile);
        if (user != null) {
            back.onLoginSuccess(user);
            return;
        }
        UserInfo created = new UserInfo();
        created.setUsername(mobile);
        created.setMobilePhoneNumber(mobile);
        created.setNick("用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        register(created, back);
    }

    /** Signs in by a QQ (3) or Weibo (4) account. */
    public static void AuthLogin(PlatformDb platformDb, int openType, ApiLoginCallback<UserInfo> back) {
        UserInfo user = BmobUser.loginBy(UserInfo.class, "openId", platformDb.getUserId());
        if (user != null) {
            back.onLoginSuccess(user);
            return;
        }
        UserInfo created = new UserInfo();
        created.setUsername(platformDb.getUserId());
        created.setOpenId(platformDb.getUserId());
        created.setOpenType(openType);
        created.setNick(platformDb.getUserName());
        register(created, back);
    }

    private static void register(final UserInfo user, final ApiLoginCallback<UserInfo> back) {
        new BmobQuery<UserInfo>().setLimit(Integer.MAX_VALUE).findObjects(new FindListener<UserInfo>() {
            @Override
            public void done(List<UserInfo> list, BmobException e) {
                if (e != null) {
                    back.onError(e.getErrorCode(), e.getMessage());
                    return;
                }
                int max = 0;
                for (UserInfo u : list) max = Math.max(max, u.getUserId());
                user.setUserId(max + 1);
                user.signUp(new SaveListener<String>() {
                    @Override
                    public void done(String objectId, BmobException e) {
                        if (e == null) back.onRegisterSuccess(user);
                        else back.onError(e.getErrorCode(), e.getMessage());
                    }
                });
            }
        });
    }

    public static void deleteUser(Context context, UserInfo user, final ApiDataCallback<Boolean> back) {
        user.delete(user.getObjectId(), answer(back));
    }

    public static void updateUser(Context context, UserInfo user, final ApiDataCallback<Boolean> back) {
        user.update(user.getObjectId(), answer(back));
    }

    private static UpdateListener answer(final ApiDataCallback<Boolean> back) {
        return new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (back == null) return;
                if (e == null) back.onSuccess(true);
                else back.onError(e.getErrorCode(), e.getMessage());
            }
        };
    }
}
