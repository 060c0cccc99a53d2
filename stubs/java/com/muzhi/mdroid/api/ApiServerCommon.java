package com.muzhi.mdroid.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.muzhi.mdroid.tools.ApiDataCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the com.muzhi.mdroid library's file server: an upload keeps a copy of the file in
 * the app's files/uploads folder and hands back its path; a delete removes such a copy.
 */
public class ApiServerCommon {

    public static void upload(Context context, File file, ApiDataCallback<String> back) {
        File dir = new File(context.getFilesDir(), "uploads");
        File copy = new File(dir, System.currentTimeMillis() + "_" + file.getName());
        try {
            dir.mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> back.onError(-1, e.getMessage()));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> back.onSuccess(copy.getAbsolutePath()));
    }

    public static void deleteFile(Context context, String url, ApiDataCallback<Boolean> back) {
        File dir = new File(context.getFilesDir(), "uploads");
        boolean deleted = url != null && url.startsWith(dir.getAbsolutePath()) && new File(url).delete();
        if (back != null) new Handler(Looper.getMainLooper()).post(() -> back.onSuccess(deleted));
    }
}
