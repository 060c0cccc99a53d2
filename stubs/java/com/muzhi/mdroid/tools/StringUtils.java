package com.muzhi.mdroid.tools;

/** Stand-in for the com.muzhi.mdroid library: string checks. */
public class StringUtils {

    /** An 11-digit mainland China mobile number. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
