package com.muzhi.mdroid.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for the com.muzhi.mdroid library: saving an image to the album. */
public class ImageUtils {

    /** Writes the bitmap as a PNG under Pictures/ and has the media scanner pick it up; null on failure. */
    public static String saveToAlbum(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "XDays");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "xdays_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            L.e(e.getMessage());
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
