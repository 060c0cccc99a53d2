package cn.bmob.v3.exception;

/** Stand-in for the Bmob cloud backend: a failed call, with the backend's code and message. */
public class BmobException extends Exception {

    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
