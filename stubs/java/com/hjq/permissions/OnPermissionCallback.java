package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions: the outcome of a permission request. */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
