/*
 * Matching rows are read from the local store before findObjects returns. Only the listener is
 * posted to the main looper, with no network wait as in the SDK.
 */
package cn.bmob.v3;

import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.listener.FindListener;

/**
 * Stand-in for the Bmob cloud backend: an equality query over a stored table. The row class, and
 * so the table, is the type argument of the listener, as in the SDK.
 */
public class BmobQuery<T> {

    private final Map<String, Object> where = new LinkedHashMap<>();
    private int limit = 100;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findObjects(final FindListener<T> listener) {
        final cn.bmob.v3.exception.BmobException unreachable = BmobStore.unreachable();
        if (unreachable != null) {
            BmobStore.post(() -> listener.done(null, unreachable));
            return;
        }
        Class<T> cls = (Class<T>) rowClass(listener);
        String table = BmobUser.class.isAssignableFrom(cls) ? BmobUser.TABLE : cls.getSimpleName();
        List<JsonObject> rows = BmobStore.select(table, where);
        final List<T> result = new ArrayList<>();
        for (int i = 0; i < rows.size() && result.size() < limit; i++) {
            result.add(BmobStore.GSON.fromJson(rows.get(i), cls));
        }
        BmobStore.post(() -> listener.done(result, null));
    }

    private static Class<?> rowClass(Object listener) {
        Type t = listener.getClass().getGenericSuperclass();
        Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
        return (Class<?>) arg;
    }
}
