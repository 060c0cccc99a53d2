package com.lormelia.xdays.shadows;

import android.graphics.Bitmap;

import com.hoko.blur.filter.NativeBlurFilter;
import com.hoko.blur.filter.OriginBlurFilter;
import com.hoko.blur.util.BitmapUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for hoko-blur under Robolectric: its Android native library cannot load on the
 * JVM, so the native load is skipped and the native blur hands on to the package's own Java blur.
 */
public class ShadowHokoBlur {

    @Implements(BitmapUtil.class)
    public static class ShadowBitmapUtil {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static void replaceBitmap(Bitmap bitmap, int[] pixels, int x, int y, int width, int height) {
            bitmap.setPixels(pixels, 0, width, x, y, width, height);
        }
    }

    @Implements(className = "com.hoko.blur.processor.NativeBlurProcessor")
    public static class ShadowNativeBlurProcessor {
        @Implementation
        protected static void __staticInitializer__() {
            Class<?> c = ReflectionHelpers.loadClass(ShadowNativeBlurProcessor.class.getClassLoader(), "com.hoko.blur.processor.NativeBlurProcessor");
            ReflectionHelpers.setStaticField(c, "TAG", "NativeBlurProcessor");
            ReflectionHelpers.setStaticField(c, "LIB_LOADED", true);
        }
    }

    @Implements(NativeBlurFilter.class)
    public static class ShadowNativeBlurFilter {
        @Implementation
        protected static void doBlur(int mode, Bitmap bitmap, int radius, int cores, int index, int direction) {
            OriginBlurFilter.doBlur(mode, bitmap, radius, cores, index, direction);
        }
    }
}
