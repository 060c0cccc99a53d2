package com.muzhi.mdroid.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the com.muzhi.mdroid library: the app's asset folders. */
public class FileUtil {

    /** The bare file names in assets/dir, sorted; empty when the folder is missing. */
    public static List<String> getFileListFromAssets(Context context, String dir) {
        List<String> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                Arrays.sort(names);
                list.addAll(Arrays.asList(names));
            }
        } catch (IOException e) {
            L.e(e.getMessage());
        }
        return list;
    }

    /** Decodes an asset such as "icon/x.png"; null when it cannot be read. */
    public static Bitmap getImageFromAssets(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            L.e(e.getMessage());
            return null;
        }
    }
}
