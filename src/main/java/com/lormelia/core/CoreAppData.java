package com.lormelia.core;

import com.muzhi.mdroid.MBaseAppData;

/**
 * The maker's common application layer between the library's MBaseAppData and the app's AppData;
 * its shared Gson is the library's.
 */
public class CoreAppData extends MBaseAppData {
}
