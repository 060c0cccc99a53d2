package com.muzhi.mdroid.tools;

/** Stand-in for the com.muzhi.mdroid library: the answer of a login call: a new account or an existing one. */
public interface ApiLoginCallback<T> {
    void onRegisterSuccess(T data);

    void onLoginSuccess(T data);

    void onError(int code, String msg);
}
