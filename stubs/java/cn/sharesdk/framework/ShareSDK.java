package cn.sharesdk.framework;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for ShareSDK's sign-in services, which are not rebuilt: authorising a platform hands
 * back at once the PlatformDb of this device's account on it.
 */
public class ShareSDK {

    public static PlatformDb authorize(Context context, String platformName) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = platformName + "_" + (device == null ? "device" : device);
        return new PlatformDb(id, platformName + "用户");
    }
}
