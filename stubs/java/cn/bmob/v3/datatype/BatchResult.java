package cn.bmob.v3.datatype;

/** Stand-in for the Bmob cloud backend: the outcome of one item of a batch. */
public class BatchResult {

    private final boolean success;

    public BatchResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
