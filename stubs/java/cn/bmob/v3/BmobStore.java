/*
 * Every table is held in memory and in one local file that init reads once. Each insert, update or
 * delete rewrites that whole file, while the real backend keeps rows on its servers.
 */
package cn.bmob.v3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob cloud backend: the store behind BmobObject, BmobQuery, BmobBatch and
 * BmobUser. Tables are JSON objects of rows keyed by objectId, in files/bmob_store.json.
 */
final class BmobStore {

    static final int ERROR_NOT_FOUND = 101;
    static final int ERROR_NOT_INITIALIZED = 9002;
    static final int ERROR_OFFLINE = 9016;

    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context context;
    private static File file;
    private static JsonObject tables;

    private BmobStore() {
    }

    static synchronized void init(Context appContext) {
        context = appContext;
        file = new File(context.getFilesDir(), "bmob_store.json");
        tables = new JsonObject();
        if (file.exists()) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                tables = JsonParser.parseReader(in).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                // An unreadable or malformed file is dropped without any error, and the store
                // starts empty.
                tables = new JsonObject();
            }
        }
    }

    /** Runs a listener on the main thread, as the SDK's callbacks arrive there. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Why a call cannot reach the backend now (not initialised, or the device is offline); null when it can. */
    static BmobException unreachable() {
        if (tables == null) return new BmobException(ERROR_NOT_INITIALIZED, "Bmob is not initialized");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Reachability depends only on the device's active network. No server is contacted.
        if (info == null || !info.isConnected()) return new BmobException(ERROR_OFFLINE, "网络不可用");
        return null;
    }

    private static JsonObject table(String name) {
        JsonObject t = tables.getAsJsonObject(name);
        if (t == null) {
            t = new JsonObject();
            tables.add(name, t);
        }
        return t;
    }

    private static void flush() {
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(tables.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static synchronized String insert(String tableName, JsonObject row) {
        if (tables == null) return null;
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String time = now();
        row.addProperty("objectId", id);
        row.addProperty("createdAt", time);
        row.addProperty("updatedAt", time);
        table(tableName).add(id, row);
        flush();
        return id;
    }

    /** Overwrites the row's fields with the given ones; false when there is no such row. */
    static synchronized boolean update(String tableName, String objectId, JsonObject fields) {
        if (tables == null || objectId == null) return false;
        JsonObject row = table(tableName).getAsJsonObject(objectId);
        if (row == null) return false;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("objectId") && !e.getKey().equals("createdAt")) row.add(e.getKey(), e.getValue());
        }
        row.addProperty("updatedAt", now());
        flush();
        return true;
    }

    static synchronized boolean delete(String tableName, String objectId) {
        if (tables == null || objectId == null) return false;
        boolean removed = table(tableName).remove(objectId) != null;
        if (removed) flush();
        return removed;
    }

    static synchronized JsonObject get(String tableName, String objectId) {
        if (tables == null || objectId == null) return null;
        JsonObject row = table(tableName).getAsJsonObject(objectId);
        return row == null ? null : row.deepCopy();
    }

    /** The rows whose fields equal every given value, in the order they were saved. */
    static synchronized List<JsonObject> select(String tableName, Map<String, Object> where) {
        List<JsonObject> rows = new ArrayList<>();
        if (tables == null) return rows;
        for (Map.Entry<String, JsonElement> e : table(tableName).entrySet()) {
            JsonObject row = e.getValue().getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                JsonElement want = GSON.toJsonTree(w.getValue());
                if (!want.equals(row.get(w.getKey()))) {
                    match = false;
                    break;
                }
            }
            if (match) rows.add(row.deepCopy());
        }
        return rows;
    }
}
