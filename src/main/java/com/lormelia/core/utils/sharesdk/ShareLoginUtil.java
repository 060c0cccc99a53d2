/*
 * Wraps a ShareSDK authorization for a named platform and reports the outcome through a two-method
 * callback. The callback is invoked on the calling thread after authorize returns.
 */
package com.lormelia.core.utils.sharesdk;

import android.content.Context;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

/** Authorises a QQ or Weibo account through ShareSDK and hands its PlatformDb on. */
public class ShareLoginUtil {

    private final Context context;

    public ShareLoginUtil(Context context) {
        this.context = context;
    }

    public void loginAuthorize(String platformName, LoginAuthorizeCallBack callBack) {
        PlatformDb db = ShareSDK.authorize(context, platformName);
        // Success needs both a PlatformDb and a user id in it; if either is missing, the attempt
        // counts as an error.
        if (db == null || db.getUserId() == null) {
            callBack.LoginAuthorizeError();
        } else {
            callBack.loginAuthorizeSuccess(db);
        }
    }

    public interface LoginAuthorizeCallBack {
        void loginAuthorizeSuccess(PlatformDb platformDb);

        void LoginAuthorizeError();
    }
}
