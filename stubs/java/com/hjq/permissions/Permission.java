package com.hjq.permissions;

import android.Manifest;

/** Stand-in for XXPermissions: the permission names. */
public final class Permission {
    /**
     * Only two of XXPermissions' names.
     */
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private Permission() {
    }
}
