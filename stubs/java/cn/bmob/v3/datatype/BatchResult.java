package cn.bmob.v3.datatype;

import cn.bmob.v3.exception.BmobException;

/** Stand-in for the Bmob cloud backend: the outcome of one item of a batch. */
public class BatchResult {

    private final boolean success;
    private final BmobException error;

    public BatchResult(boolean success, BmobException error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public BmobException getError() {
        return error;
    }
}
