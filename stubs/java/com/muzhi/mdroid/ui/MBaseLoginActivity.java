package com.muzhi.mdroid.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.muzhi.mdroid.tools.MToast;

import org.json.JSONObject;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

/**
 * Stand-in for the com.muzhi.mdroid library's SMS-code login base: forwards the SMS service's
 * outcomes to the main thread and on to the screen's listener (type 1: requesting the code failed;
 * type 2: the code was checked, flag = verified).
 */
public abstract class MBaseLoginActivity extends MBaseActivity {

    protected boolean isRegister;
    protected int openType;
    private Handler smsHandler;
    private EventHandler eventHandler;
    private OnSmsCodeListener smsCodeListener;

    protected void initHandler() {
        smsHandler = new Handler(Looper.getMainLooper());
    }

    protected void initSmsSDK() {
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                smsHandler.post(() -> onSmsEvent(event, result, data));
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    protected void setOnSmsCodeListener(OnSmsCodeListener listener) {
        smsCodeListener = listener;
    }

    private void onSmsEvent(int event, int result, Object data) {
        boolean ok = result == SMSSDK.RESULT_COMPLETE;
        if (!ok) {
            closeLoadingDialog();
            showDetail(data);
        }
        if (smsCodeListener == null) return;
        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE && !ok) smsCodeListener.onSmsCode(1, false);
        else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) smsCodeListener.onSmsCode(2, ok);
    }

    private void showDetail(Object data) {
        try {
            String detail = new JSONObject(((Throwable) data).getMessage()).optString("detail");
            if (!TextUtils.isEmpty(detail)) MToast.showShort(mContext, detail);
        } catch (Exception ignored) {
            // not the service's JSON error
        }
    }

    @Override
    protected void onDestroy() {
        if (eventHandler != null) SMSSDK.unregisterEventHandler(eventHandler);
        super.onDestroy();
    }

    public interface OnSmsCodeListener {
        void onSmsCode(int type, boolean flag);
    }
}
