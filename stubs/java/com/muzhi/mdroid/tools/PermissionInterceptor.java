package com.muzhi.mdroid.tools;

import com.hjq.permissions.IPermissionInterceptor;

/** Stand-in for the com.muzhi.mdroid library: the permission request interceptor; the default behaviour serves. */
public class PermissionInterceptor implements IPermissionInterceptor {
}
