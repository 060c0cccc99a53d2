/*
 * A correct code is consumed on first use, and every registered handler runs on the calling thread
 * before these methods return, whereas the real SMSSDK sends a text message and reports to its
 * handlers later from its own thread.
 */
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Mob SMS service, which cannot be had here: "sending" a code makes a fresh
 * 4-digit code and writes it to the log (tag SMSSDK) instead of a text message; checking accepts
 * only that code for that number. Outcomes reach the registered handlers at once.
 */
public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final String TAG = "SMSSDK";

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        synchronized (SMSSDK.class) {
            codes.put(country + phone, code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        notify(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String sent;
        synchronized (SMSSDK.class) {
            sent = codes.get(country + phone);
            if (sent != null && sent.equals(code)) codes.remove(country + phone);
        }
        if (sent != null && sent.equals(code)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            notify(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            notify(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        }
    }

    private static void notify(int event, int result, Object data) {
        List<EventHandler> copy;
        synchronized (SMSSDK.class) {
            copy = new ArrayList<>(handlers);
        }
        for (EventHandler h : copy) h.afterEvent(event, result, data);
    }
}
