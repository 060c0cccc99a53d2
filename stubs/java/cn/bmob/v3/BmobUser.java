package cn.bmob.v3;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FetchUserInfoListener;
import cn.bmob.v3.listener.SaveListener;

/**
 * Stand-in for the Bmob cloud backend: a user row in the "_User" table. The signed-in user is
 * remembered by objectId in the store.
 */
public class BmobUser extends BmobObject {

    static final String TABLE = "_User";
    private static String currentId;

    private String username;
    private String mobilePhoneNumber;

    @Override
    String getTableName() {
        return TABLE;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    /** Saves a new user and signs it in; a taken username is refused (code 202). */
    public void signUp(final SaveListener<String> listener) {
        if (BmobStore.unreachable() == null && username != null && !BmobStore.select(TABLE, Collections.singletonMap("username", username)).isEmpty()) {
            BmobStore.post(() -> listener.done(null, new BmobException(202, "username '" + username + "' already taken.")));
            return;
        }
        save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) currentId = objectId;
                listener.done(objectId, e);
            }
        });
    }

    /** Signs in the stored user whose column equals the value; null when there is none or the backend cannot be reached. */
    public static <T extends BmobUser> T loginBy(Class<T> cls, String column, Object value) {
        if (BmobStore.unreachable() != null) return null;
        List<JsonObject> rows = BmobStore.select(TABLE, Collections.singletonMap(column, value));
        if (rows.isEmpty()) return null;
        T user = BmobStore.GSON.fromJson(rows.get(0), cls);
        currentId = user.getObjectId();
        return user;
    }

    public static void logOut() {
        currentId = null;
    }

    /** The signed-in user's row as JSON. */
    public static void fetchUserJsonInfo(final FetchUserInfoListener<String> listener) {
        final BmobException unreachable = BmobStore.unreachable();
        final JsonObject row = unreachable != null ? null : BmobStore.get(TABLE, currentId);
        final BmobException e = unreachable != null ? unreachable : row == null ? new BmobException(9024, "no user is signed in") : null;
        BmobStore.post(() -> listener.done(row == null ? null : row.toString(), e));
    }
}
