package com.muzhi.mdroid.tools;

import java.util.Collection;

/** Stand-in for the com.muzhi.mdroid library: emptiness checks. */
public class ObjectUtil {

    public static boolean isNotEmpty(Object obj) {
        if (obj == null) return false;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() > 0;
        if (obj instanceof Collection) return !((Collection<?>) obj).isEmpty();
        return true;
    }
}
