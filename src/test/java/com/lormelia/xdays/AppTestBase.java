package com.lormelia.xdays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lormelia.xdays.db.DbDay;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.user.UserLoginActivity;
import com.muzhi.mdroid.tools.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.smssdk.SMSSDK;

/**
 * Starts each test on an app whose user has agreed, with fresh data, and gives the steps a user
 * takes: start a screen, type, tap, pick in a dialog, sign in with the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshApp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(AppData.class, "myUserInfo", null);
        if (AppData.db != null) {
            try {
                AppData.db.close();
            } catch (Exception ignored) {
                // a closed database of an earlier test
            }
            AppData.db = null;
        }
        ReflectionHelpers.setStaticField(org.xutils.x.Ext.class, "app", null);
        SMSSDK.unregisterAllEventHandler();
        PrefsUtil.setBoolean("sp_key_user_agree", true);
        AppData.getInstance().init();
    }

    @After
    public void dropSubscribers() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main thread until the condition holds, for work that runs on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** Starts the activity that the given one started last. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + next);
        }
        return start(cls, next);
    }

    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the latest alert dialog (AlertDialog.BUTTON_NEGATIVE, ...). */
    static void press(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    static void pick(Dialog d, int pickerId, int value) {
        NumberPicker p = d.findViewById(pickerId);
        p.setValue(value);
    }

    /** Picks a date in the open date dialog and confirms it. */
    static void pickDate(int year, int month, int day) {
        Dialog d = dialog();
        pick(d, R.id.np_year, year);
        pick(d, R.id.np_month, month);
        pick(d, R.id.np_day, day);
        tap(d.findViewById(R.id.tv_ok));
    }

    /** The SMS code the SMS service sent to the phone, read from its log. */
    static String smsCode(String phone) {
        String code = null;
        Matcher m;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SMSSDK.TAG)) {
            if ((m = Pattern.compile(phone + ": (\\d+)").matcher(item.msg)).find()) code = m.group(1);
        }
        return code;
    }

    /** Signs in through the login screen with the code the SMS service sends. */
    static void login(String phone) {
        UserLoginActivity login = start(UserLoginActivity.class);
        type(login, R.id.et_mobile, phone);
        tap(login, R.id.btn_getcode);
        type(login, R.id.et_code, smsCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.ck_agreement)).setChecked(true);
        tap(login, R.id.btn_login);
        idle();
        if (!AppData.isLogin()) throw new AssertionError("login failed: " + toast());
    }

    /** The default books, and a user signed in through the login screen. */
    static void signIn() {
        AppData.initBook();
        login("13800000000");
    }

    /** Opens a row's picker popup, picks a value in each of its pickers in turn, and confirms. */
    static void pickInPopup(Activity a, int rowId, int... values) {
        tap(a, rowId);
        Dialog d = dialog();
        int[] pickers = {R.id.mNumberPickerView1, R.id.mNumberPickerView2, R.id.mNumberPickerView3};
        for (int i = 0; i < values.length; i++) pick(d, pickers[i], values[i]);
        tap(d.findViewById(R.id.tv_ok));
    }

    /** A day kept in the local table. */
    static DayMatterInfo day(String name, String date, String bookId) {
        DayMatterInfo info = new DayMatterInfo();
        info.name = name;
        info.date = date;
        info.bookId = bookId;
        info.color = Constants.colorList[0];
        DbDay.save(info);
        return info;
    }

    /** The rows the cloud stand-in keeps in a table, in the order they were saved. */
    static List<JsonObject> cloud(String table) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bmob_store.json");
        if (!file.exists()) return rows;
        try {
            JsonObject t = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject(table);
            if (t != null) for (String id : t.keySet()) rows.add(t.getAsJsonObject(id));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return rows;
    }

    /** The books of the signed-in user's cloud book row. */
    static List<DayBookInfo> cloudBooks() {
        return new com.google.gson.Gson().fromJson(cloud("DayBook").get(0).get("bookJson").getAsString(),
                new com.google.gson.reflect.TypeToken<List<DayBookInfo>>() {
                }.getType());
    }

    static List<DayMatterInfo> days() {
        return DbDay.getList();
    }
}
