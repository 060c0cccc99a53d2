package cn.bmob.v3.listener;


import cn.bmob.v3.exception.BmobException;

/** Stand-in for the Bmob cloud backend: a call's answer, on the main thread; e is null on success. */
public abstract class FetchUserInfoListener<T> {
    public abstract void done(T result, BmobException e);
}
