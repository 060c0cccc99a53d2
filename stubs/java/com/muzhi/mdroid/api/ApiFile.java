package com.muzhi.mdroid.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.muzhi.mdroid.tools.ApiDataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the com.muzhi.mdroid library's download: fetches an image URL into the cache
 * folder (once per URL) and hands back the local path on the main thread.
 */
public class ApiFile {

    public static void DownImage(Context context, final String url, final ApiDataCallback<String> back) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File dir = new File(context.getCacheDir(), "images");
        final File file = new File(dir, Integer.toHexString(url.hashCode()) + ".img");
        if (file.exists()) {
            main.post(() -> back.onSuccess(file.getAbsolutePath()));
            return;
        }
        new Thread(() -> {
            try {
                dir.mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() != 200) throw new IOException("HTTP " + conn.getResponseCode());
                File part = new File(dir, file.getName() + ".part");
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                if (!part.renameTo(file)) throw new IOException("cannot keep " + file);
                main.post(() -> back.onSuccess(file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                main.post(() -> back.onError(-1, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
