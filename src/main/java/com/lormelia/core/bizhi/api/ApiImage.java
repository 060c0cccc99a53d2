/*
 * Fetches wallpaper categories and paged image lists from a configured server and delivers them
 * through ApiDataCallback. Each public method only builds a path with query parameters and hands
 * it, with the Gson target type, to get. That method does the network read on a new thread, parses
 * the JSON body and posts the result or the error to the main looper.
 */
package com.lormelia.core.bizhi.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lormelia.core.R;
import com.lormelia.core.bizhi.info.ImageInfo;
import com.lormelia.core.bizhi.info.ImageTypeInfo;
import com.muzhi.mdroid.MBaseAppData;
import com.muzhi.mdroid.tools.ApiDataCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The wallpaper server's categories and image pages, over HTTP from the base URL that the setting
 * R.string.wallpaper_server names. Answers arrive on the main thread.
 */
public class ApiImage {

    /**
     * Reflection types are built once so Gson can produce generic lists, which a plain List.class
     * could not describe.
     */
    private static final Type TYPES = new TypeToken<List<ImageTypeInfo>>() {
    }.getType();
    private static final Type IMAGES = new TypeToken<List<ImageInfo>>() {
    }.getType();

    /** The background categories of the Android source. */
    public static void getType_Android(ApiDataCallback<List<ImageTypeInfo>> back) {
        get("/types?source=android", TYPES, back);
    }

    /**
     * For example, pid "5", offset 40, count 20 and orderBy 1 request
     * /images?source=android&type=5&offset=40&count=20&order=1 under the base URL.
     */
    public static void getImageList_Android(String pid, int offset, int count, int orderBy, ApiDataCallback<List<ImageInfo>> back) {
        get("/images?source=android&type=" + pid + "&offset=" + offset + "&count=" + count + "&order=" + orderBy, IMAGES, back);
    }

    /** The same pages, landscape images only. */
    public static void getImageList_Android_Hori(String pid, int offset, int count, int orderBy, ApiDataCallback<List<ImageInfo>> back) {
        get("/images?source=android&orientation=h&type=" + pid + "&offset=" + offset + "&count=" + count + "&order=" + orderBy, IMAGES, back);
    }

    public static void getImageList_360(String pid, int offset, int count, ApiDataCallback<List<ImageInfo>> back) {
        get("/images?source=360&type=" + pid + "&offset=" + offset + "&count=" + count, IMAGES, back);
    }

    /** The wallpaper categories of the 360 source. */
    public static void getTypes_360(ApiDataCallback<List<ImageTypeInfo>> back) {
        get("/types?source=360", TYPES, back);
    }

    /**
     * Every call starts its own thread and nothing is cached, so several requests can be in flight
     * at once and their answers may arrive in any order.
     */
    private static <T> void get(final String path, final Type type, final ApiDataCallback<T> back) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The base URL is read on the calling thread, before the worker starts.
        final String base = MBaseAppData.getAppContext().getString(R.string.wallpaper_server);
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                int code = conn.getResponseCode();
                // Any status but 200, such as 404, becomes an IOException and so reaches onError
                // as "HTTP 404".
                if (code != 200) throw new IOException("HTTP " + code);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                }
                // The body is decoded as UTF-8; malformed JSON throws a RuntimeException from
                // Gson, which is caught below like an I/O error.
                final T data = MBaseAppData.getGson().fromJson(body.toString(StandardCharsets.UTF_8.name()), type);
                main.post(() -> back.onSuccess(data));
            } catch (IOException | RuntimeException e) {
                // Errors always report code -1, and a missing exception message becomes the text
                // "null".
                main.post(() -> back.onError(-1, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
