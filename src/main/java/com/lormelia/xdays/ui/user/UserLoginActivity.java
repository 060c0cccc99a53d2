/*
 * Signs the user in with an SMS code or through a third-party account, and creates the account on
 * first use. The phone flow runs in order: getSmsCode requests a code and starts a 60-second
 * countdown. doRegister then submits the code to SMSSDK. The inherited SMS listener reports the
 * result, and a passing check calls register. Both flows share the inherited isRegister and
 * openType fields and end in loginSuccess. That method drops the local day tables. A new account
 * first gets a default book. The user is then stored and broadcast, existing accounts start
 * syncing, and the screen closes.
 */
package com.lormelia.xdays.ui.user;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.smssdk.SMSSDK;

import com.muzhi.mdroid.api.ApiServerUser;
import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.ApiLoginCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.PageUtils;
import com.muzhi.mdroid.tools.StringUtils;
import com.muzhi.mdroid.ui.MBaseLoginActivity;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.core.utils.sharesdk.ShareLoginUtil;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.api.ApiDayBook;
import com.lormelia.xdays.model.DayBook;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.DayRecordInfo;
import com.lormelia.xdays.service.SyncUtil;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ViewInject;

public class UserLoginActivity extends MBaseLoginActivity {

    @ViewInject(R.id.et_mobile)
    private EditText et_mobile;
    @ViewInject(R.id.btn_getcode)
    private Button btn_getcode;
    @ViewInject(R.id.et_code)
    private EditText et_code;
    @ViewInject(R.id.btn_login)
    private XButton btn_login;
    @ViewInject(R.id.authQQ)
    private TextView authQQ;
    @ViewInject(R.id.authWb)
    private TextView authWb;
    @ViewInject(R.id.ck_agreement)
    private CheckBox ck_agreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    /**
     * Filled by getSmsCode and doRegister; register reads mobile later, after the asynchronous
     * verification result arrives.
     */
    private String mobile;
    private String code;

    // 时间定时器
    private TimeCount timer;

    @Override
    protected void initView() {
        setActionBarTitle("登录");
        showLeftIcon();
        int themeColor = AppData.getThemeColor();
        btn_getcode.setBackgroundColor(themeColor);
        btn_login.setSolidColor(themeColor);
        // Limits the phone field to 11 characters.
        et_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Counts down 60 seconds in one-second ticks.
        timer = new TimeCount(60 * 1000, 1000);//构造CountDownTimer对象
        initEvent();
        initHandler();
        initSmsSDK();
    }

    private void initEvent() {
        btn_login.setOnClickListener((v) -> {
            // Login and both third-party buttons return early unless the agreement box is checked.
            if (!validAgreement()) {
                return;
            }
            doRegister();
        });
        btn_getcode.setOnClickListener((v) -> {
            getSmsCode();
        });
        authQQ.setOnClickListener((v) -> {
            if (!validAgreement()) {
                return;
            }
            // Set before auth because authLogin reads it only after authorization completes
            // asynchronously.
            openType = 3;
            auth(QQ.NAME);
        });
        authWb.setOnClickListener((v) -> {
            if (!validAgreement()) {
                return;
            }
            openType = 4;
            auth(SinaWeibo.NAME);
        });

        // Type 1 and type 2 events come from the inherited SMS listener; when the flag is false
        // here, nothing further happens in this class.
        setOnSmsCodeListener((type, flag) -> {
            if (type == 1) {
                // 停止计时器
                timer.cancel();
                // cancel alone does not trigger onFinish, so it is called directly to re-enable
                // the button and show the retry text at once.
                timer.onFinish();
            } else if (type == 2) { // 执行验证
                if (flag) {  // 验证通过
                    register();
                }
            }
        });

        // 免注册登录协议
        getViewById(R.id.tv_agreement).setOnClickListener((v) -> {
            // Tapping the agreement text toggles the checkbox, just like tapping the box.
            ck_agreement.setChecked(!ck_agreement.isChecked());
        });

        getViewById(R.id.btn_agreement).setOnClickListener((v) -> {
            // Opens agreement page 1 here and page 2 for the privacy button.
            PageUtils.openAgreement(mContext, 1);
        });

        getViewById(R.id.btn_privacy).setOnClickListener((v) -> {
            PageUtils.openAgreement(mContext, 2);
        });

    }

    /**
     * 验证用户协议
     */
    private boolean validAgreement() {
        // Shows a toast and returns false so the caller can stop.
        if (!ck_agreement.isChecked()) {
            MToast.showShort(mContext, "请勾选同意用户协议与隐私政策");
            return false;
        }
        return true;
    }

    /**
     * 提交数据执行验证，手机号验证通过时执行register()进行注册
     */
    private void doRegister() {
        // The mobile number is trimmed, but the code is not.
        mobile = et_mobile.getText().toString().trim();
        code = et_code.getText().toString();
        if (!StringUtils.isMobile(mobile)) {
            MToast.showShort(mContext, "请输入正确的手机号");
            return;
        }
        // Codes shorter than four characters are rejected locally, for example "123", without
        // calling SMSSDK.
        if (code.length() < 4) {
            MToast.showShort(mContext, "请输入正确的验证码");
            return;
        }
        showLoadingDialog("");
        //执行验证
        SMSSDK.submitVerificationCode("86", mobile, code);
    }

    /**
     * 调用自平台服务器注册
     */
    private void register() {
        showLoadingDialog("");
        // 调用服务器注册
        ApiServerUser.accountLogin(mContext, mobile, new ApiLoginCallback<UserInfo>() {
            @Override
            public void onRegisterSuccess(UserInfo user) {
                isRegister = true;
                loginSuccess(user);
            }

            @Override
            public void onLoginSuccess(UserInfo user) {
                isRegister = false;
                loginSuccess(user);
            }

            @Override
            public void onError(int code, String msg) {
                closeLoadingDialog();
                // The server message is appended directly after the failure text.
                MToast.showShort(mContext, "登录失败"+msg);
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // The number is read again here, so a later doRegister may submit a different number.
        mobile = et_mobile.getText().toString().trim();
        if (!StringUtils.isMobile(mobile)) {
            MToast.showShort(mContext, "请输入正确的手机号");
            return;
        }
        //请求smssdk发短信
        SMSSDK.getVerificationCode("86", mobile);
        // The countdown starts right after the request, without waiting for the SMS to be sent.
        timer.start();
    }

    private void auth(String platformName) {
        ShareLoginUtil.LoginAuthorizeCallBack authorizeCallBack = new ShareLoginUtil.LoginAuthorizeCallBack() {
            @Override
            public void loginAuthorizeSuccess(PlatformDb platformDb) {
                // The platform data is passed to authLogin, which logs in or registers with the
                // server.
                authLogin(platformDb);
            }

            @Override
            public void LoginAuthorizeError() {
                MToast.showShort(mContext, "授权失败");
            }
        };
        ShareLoginUtil shareLoginUtil = new ShareLoginUtil(mContext);
        shareLoginUtil.loginAuthorize(platformName, authorizeCallBack);
    }

    /**
     * 第三方登录或注册
     */
    private void authLogin(PlatformDb platformDb) {
        showLoadingDialog();
        // 3表示QQ, 4表示微博
        ApiServerUser.AuthLogin(platformDb, openType, new ApiLoginCallback<UserInfo>() {
            @Override
            public void onRegisterSuccess(UserInfo user) {
                isRegister = true;
                loginSuccess(user);
            }

            @Override
            public void onLoginSuccess(UserInfo user) {
                isRegister = false;
                loginSuccess(user);
            }

            @Override
            public void onError(int code, String msg) {
                closeLoadingDialog();
                MToast.showShort(mContext, "登录失败");
            }
        });
    }

    /**
     * 登录注册后操作
     */
    private void loginSuccess(final UserInfo mUser) {
        // 清除数据库
        try {
            // Both tables are dropped before either branch runs; an exception is only printed, so
            // login still proceeds.
            AppData.db.dropTable(DayMatterInfo.class);
            AppData.db.dropTable(DayRecordInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New accounts take the extra default-book step before completing; existing accounts
        // complete at once.
        if (isRegister) {
            addDefaulBook(mUser);
        } else {
            loginSuccessComplete(mUser);
        }
    }

    private void loginSuccessComplete(UserInfo mUser) {
        closeLoadingDialog();
        MToast.showShort(mContext, "登录成功");
        AppData.setMyUserInfo(mUser);
        // Code 1 marks a login, while the profile screen posts code 3 after edits.
        EventBus.getDefault().post(new MDroidEvent.UserEvent(mUser, 1));
        // 开始同步数据
        if (!isRegister) {
            // Existing accounts pull books, days and records from the server; new accounts skip
            // this step.
            SyncUtil.synBookData(mContext, 0);
            SyncUtil.synDayData(mContext, 0);
            SyncUtil.synRecordData(mContext, 0);
        }
        finish();
    }

    /**
     * 注册新用户后添加默认账本
     */
    private void addDefaulBook(UserInfo mUser) {
        // Completion waits for the book to be created; on failure the just-created server user is
        // deleted and the screen stays open.
        ApiDayBook.addBookInfo(this, mUser.getUserId(), new ApiDataCallback<DayBook>() {
            @Override
            public void onSuccess(DayBook dayBook) {
                loginSuccessComplete(mUser);
            }

            @Override
            public void onError(int code, String msg) {
                closeLoadingDialog();
                ApiServerUser.deleteUser(mContext, mUser, null);
                MToast.showShort(mContext, "注册失败");
            }
        });
    }

    /*********************************************************************
     *    计时器
     *********************************************************************/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Runs at the end of the countdown and also directly from the SMS listener.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            btn_getcode.setText("重新验证");
            btn_getcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Keeps the button disabled while counting; integer division shows 59500 ms left as
            // "59秒".
            btn_getcode.setClickable(false);
            btn_getcode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}
