/*
 * Rows leave the local store before doBatch returns. Only the listener is posted to the main
 * looper.
 */
package cn.bmob.v3;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListListener;

/** Stand-in for the Bmob cloud backend: deletes a batch of rows and reports each one. */
public class BmobBatch {

    private final List<BmobObject> deletes = new ArrayList<>();

    public BmobBatch deleteBatch(List<BmobObject> objects) {
        deletes.addAll(objects);
        return this;
    }

    public void doBatch(final QueryListListener<BatchResult> listener) {
        final BmobException unreachable = BmobStore.unreachable();
        if (unreachable != null) {
            if (listener != null) BmobStore.post(() -> listener.done(null, unreachable));
            return;
        }
        final List<BatchResult> results = new ArrayList<>();
        for (BmobObject o : deletes) {
            boolean ok = BmobStore.delete(o.getTableName(), o.getObjectId());
            results.add(new BatchResult(ok));
        }
        if (listener != null) BmobStore.post(() -> listener.done(results, null));
    }
}
