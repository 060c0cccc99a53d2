package com.muzhi.mdroid.tools;

/** Stand-in for the com.muzhi.mdroid library: the answer of a data call, on the main thread. */
public interface ApiDataCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
