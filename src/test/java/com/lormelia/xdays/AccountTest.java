/*
 * Drives sign-in, registration, the profile, signing out and cancelling the account through their
 * screens, using AppTestBase's tap, type, press and SMS-code helpers. Each test starts from fresh
 * data and checks three things: the toast, the local tables, and the JSON rows that cloud() reads
 * from the app's files. startedServices drains the queue of started services. A test must call it
 * once to throw away earlier starts before it looks at the services one step started.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.service.SyncBookService;
import com.lormelia.xdays.service.SyncLastDayService;
import com.lormelia.xdays.service.SyncRecordService;
import com.lormelia.xdays.service.SyncUserLogoutService;
import com.lormelia.xdays.ui.user.UserInfoActivity;
import com.lormelia.xdays.ui.user.UserLoginActivity;
import com.lormelia.xdays.ui.user.UserLoginDialogActivity;
import com.lormelia.xdays.ui.user.UserLogoutActivity;
import com.lormelia.xdays.ui.user.UserRegisterActivity;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.widget.MItemView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;


/** Jobs H1-H10: signing in, the profile, signing out and cancelling the account. */
public class AccountTest extends AppTestBase {

    static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each getNextStartedService call removes the intent it returns, so the loop empties the
        // queue and a later call sees only newer starts.
        for (Intent i; (i = app.getNextStartedService()) != null; ) names.add(i.getComponent().getShortClassName());
        return names;
    }

    @Test
    public void theLoginScreenChecksItsFieldsAndTheCode() {
        UserLoginActivity login = start(UserLoginActivity.class);
        tap(login, R.id.btn_login);
        // With the agreement unchecked, the agreement toast comes first, before the fields are
        // checked.
        assertEquals("请勾选同意用户协议与隐私政策", toast());
        ((CheckBox) login.findViewById(R.id.ck_agreement)).setChecked(true);
        type(login, R.id.et_mobile, "12345");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_code, "12");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的验证码", toast());
        tap(login, R.id.btn_getcode);
        String code = smsCode("13800000000");
        // Types a code sure to differ from the one sent: if 1234 was sent, 4321 is typed.
        type(login, R.id.et_code, code.equals("1234") ? "4321" : "1234");
        tap(login, R.id.btn_login);
        assertEquals("验证码错误", toast());
        assertFalse(AppData.isLogin());
    }

    @Test
    public void aNewUserGetsTheDefaultBooksInTheCloud() throws Exception {
        signIn();
        assertEquals("登录成功", toast());
        UserInfo me = AppData.getMyUserInfo();
        assertEquals(1, me.getUserId());
        assertEquals("13800000000", me.getMobilePhoneNumber());
        // Five cloud books match the five default books that signIn sets up with initBook.
        assertEquals(5, cloudBooks().size());
        // Every local book takes the objectId of the user's one cloud book row.
        for (DayBookInfo book : DbBook.getList()) assertEquals(AppData.getBookObjectId(), book.getObjId());
        // A first sign-in starts no sync services, unlike the returning sign-in in the next test.
        assertTrue(startedServices().isEmpty());
    }

    @Test
    public void aReturningUserSyncsTheCloudDays() throws Exception {
        signIn();
        DayTest.addThroughTheScreen("考试");
        AppData.logout();
        assertTrue(days().isEmpty());
        // Throws away the services started by the first sign-in and the add, so that started below
        // holds only what this login starts.
        startedServices();
        login("13800000000");
        assertEquals(1, AppData.getMyUserId());
        List<String> started = startedServices();
        assertTrue(started.contains(".service.SyncBookService"));
        assertTrue(started.contains(".service.SyncLastDayService"));
        assertTrue(started.contains(".service.SyncRecordService"));
    }

    @Test
    public void qqSignInNeedsTheAgreementThenLogsIn() {
        // The default books are set up first, as signIn does for SMS sign-in.
        AppData.initBook();
        UserLoginActivity login = start(UserLoginActivity.class);
        tap(login, R.id.authQQ);
        assertEquals("请勾选同意用户协议与隐私政策", toast());
        ((CheckBox) login.findViewById(R.id.ck_agreement)).setChecked(true);
        tap(login, R.id.authQQ);
        idle();
        assertEquals("登录成功", toast());
        // The test expects QQ sign-in to record an open type of 3.
        assertEquals(3, AppData.getMyUserInfo().getOpenType());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeringChecksThePasswordLength() {
        UserRegisterActivity reg = start(UserRegisterActivity.class);
        type(reg, R.id.et_mobile, "13800000000");
        type(reg, R.id.et_pwd, "12345");
        type(reg, R.id.et_code, "1234");
        tap(reg, R.id.btn_reg);
        // Five characters fall below the 6-18 length rule, so saving stops at the password check.
        assertEquals("请输入6-18位的密码", toast());
    }

    @Test
    public void theLoginDialogChecksTheNumberAndTheCode() {
        UserLoginDialogActivity d = start(UserLoginDialogActivity.class);
        type(d, R.id.et_mobile, "123");
        tap(d, R.id.btn_getcode);
        assertEquals("请输入正确的手机号", toast());
        type(d, R.id.et_mobile, "13800000000");
        type(d, R.id.et_code, "1");
        tap(d, R.id.btn_login);
        assertEquals("请输入正确的验证码", toast());
    }

    @Test
    public void theProfileSavesANickOfThreeOrMore() throws Exception {
        signIn();
        UserInfoActivity info = start(UserInfoActivity.class);
        tap(info, R.id.item_nick);
        // The nick dialog gives its field no id here, so the field is found by walking the
        // dialog's views.
        EditText field = findEdit((AlertDialog) dialog());
        field.setText("ab");
        press(AlertDialog.BUTTON_POSITIVE);
        // "ab" has 2 characters, under the minimum of 3.
        assertEquals("昵称不能少于3字符", toast());
        tap(info, R.id.item_nick);
        findEdit((AlertDialog) dialog()).setText("小明同学");
        press(AlertDialog.BUTTON_POSITIVE);
        idle();
        assertEquals("小明同学", ((MItemView) info.findViewById(R.id.item_nick)).getSubTitleText());
        assertEquals("小明同学", AppData.getMyUserInfo().getNick());
        // The nick also reaches the first _User row in the cloud file.
        assertEquals("小明同学", cloud("_User").get(0).get("nick").getAsString());
        tap(info, R.id.item_ID);
        assertEquals("ID已复制", toast());
        tap(info, R.id.item_bind_mobile);
        // For this SMS-signed user, the bind-mobile row starts no activity.
        assertNull(nextStarted(info));
    }

    /**
     * Only the first EditText is found, so it suits dialogs with a single text field.
     */
    static EditText findEdit(AlertDialog d) {
        return (EditText) find(d.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order; returns the first EditText found, or null when the tree has
     * none.
     */
    static android.view.View find(android.view.View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void loggingOutClearsTheUserAndTheLocalDays() throws Exception {
        signIn();
        DayTest.addThroughTheScreen("考试");
        BookTest.addBook("旅行");
        com.lormelia.xdays.ui.activity.MainActivity main = start(com.lormelia.xdays.ui.activity.MainActivity.class);
        UserInfoActivity info = start(UserInfoActivity.class);
        tap(info, R.id.btn_logout);
        press(AlertDialog.BUTTON_POSITIVE);
        // In this dialog the positive button keeps the user signed in; the negative one signs out.
        assertTrue(AppData.isLogin());
        tap(info, R.id.btn_logout);
        press(AlertDialog.BUTTON_NEGATIVE);
        // Sign-out finishes on another thread, so waitFor sleeps and idles up to 200 times 25 ms,
        // 5 s in all.
        waitFor(() -> !AppData.isLogin());
        assertFalse(AppData.isLogin());
        assertTrue(days().isEmpty());
        // Local days are cleared, but the five default books remain.
        assertEquals(5, DbBook.getList().size());
        idle();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_home_top).getVisibility());
    }

    @Test
    public void cancellingTheAccountDeletesTheUserAndItsCloudData() throws Exception {
        signIn();
        DayTest.addThroughTheScreen("考试");
        UserLogoutActivity cancel = start(UserLogoutActivity.class);
        ConnectivityManager cm = (ConnectivityManager) cancel.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, cancelling must fail and leave the account; the saved network is
        // put back after.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(cancel, R.id.btn_logout);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("账号注销失败，请联系管理员!", toast());
        shadowOf(cm).setActiveNetworkInfo(online);

        tap(cancel, R.id.btn_logout);
        press(AlertDialog.BUTTON_NEGATIVE);
        // The _User row is gone at once; the days and books go only after the started services
        // run.
        assertTrue(cloud("_User").isEmpty());
        SyncTest.runStartedServices();
        // The success toast is expected only after 1.5 s of main-thread time.
        idleFor(1500);
        assertEquals("账号注销成功，您将退出登录!", toast());
        assertFalse(AppData.isLogin());
        assertTrue(cloud("DayMatter").isEmpty());
        assertTrue(cloud("DayBook").isEmpty());
    }
}
