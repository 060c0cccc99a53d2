package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Stand-in for XXPermissions: sees a request's outcome before the callback; by default it passes it on. */
public interface IPermissionInterceptor {

    default void grantedPermissions(Activity activity, List<String> granted, boolean all, OnPermissionCallback callback) {
        callback.onGranted(granted, all);
    }

    default void deniedPermissions(Activity activity, List<String> denied, boolean never, OnPermissionCallback callback) {
        callback.onDenied(denied, never);
    }
}
