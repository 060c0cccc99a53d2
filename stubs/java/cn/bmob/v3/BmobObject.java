package cn.bmob.v3;

import com.google.gson.JsonObject;

import java.io.Serializable;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * Stand-in for the Bmob cloud backend: a row of the table named after the object's class. Its
 * public fields are the columns.
 */
public class BmobObject implements Serializable {

    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    String getTableName() {
        return getClass().getSimpleName();
    }

    JsonObject toRow() {
        JsonObject row = BmobStore.GSON.toJsonTree(this).getAsJsonObject();
        row.remove("objectId");
        return row;
    }

    /** Saves a new row: a fresh objectId is given whatever the object carried. */
    public void save(final SaveListener<String> listener) {
        final BmobException unreachable = BmobStore.unreachable();
        if (unreachable != null) {
            BmobStore.post(() -> listener.done(null, unreachable));
            return;
        }
        final String id = BmobStore.insert(getTableName(), toRow());
        objectId = id;
        BmobStore.post(() -> listener.done(id, null));
    }

    /** Overwrites every column of the row objectId with this object's values. */
    public void update(String objectId, final UpdateListener listener) {
        BmobException unreachable = BmobStore.unreachable();
        final BmobException e = unreachable != null ? unreachable
                : BmobStore.update(getTableName(), objectId, toRow()) ? null : notFound(objectId);
        if (listener != null) BmobStore.post(() -> listener.done(e));
    }

    public void update(UpdateListener listener) {
        update(objectId, listener);
    }

    public void delete(String objectId, final UpdateListener listener) {
        BmobException unreachable = BmobStore.unreachable();
        final BmobException e = unreachable != null ? unreachable
                : BmobStore.delete(getTableName(), objectId) ? null : notFound(objectId);
        if (listener != null) BmobStore.post(() -> listener.done(e));
    }

    public void delete(UpdateListener listener) {
        delete(objectId, listener);
    }

    static BmobException notFound(String objectId) {
        return new BmobException(BmobStore.ERROR_NOT_FOUND, "object not found for " + objectId);
    }
}
