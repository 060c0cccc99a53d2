/*
 * Registers a user by phone number, password and SMS code, with the same SMSSDK flow as the login
 * dialog. Both the get-code and register buttons reject an invalid number or a password outside
 * 6–18 characters. Requesting a code starts a 60-second countdown on the get-code button.
 * Submitting shows a loading dialog, and SMSSDK results come back through mEventHandler as
 * Messages to mHandler. That handler calls register() when the code is accepted, or shows the
 * server's error detail otherwise.
 */
package com.lormelia.xdays.ui.user;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.StringUtils;
import com.muzhi.mdroid.widget.MButton;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class UserRegisterActivity extends BaseActivity {
	@ViewInject(R.id.et_mobile)
	private EditText et_mobile;
	@ViewInject(R.id.et_pwd)
	private EditText et_pwd;
	@ViewInject(R.id.btn_reg)
	private MButton btn_reg;
	@ViewInject(R.id.et_code)
	private EditText et_code;
	@ViewInject(R.id.btn_getcode)
	private Button btn_getcode;
	private String mobile;
	private String code;
	/**
	 * Sent as the country argument with both the code request and the code submission.
	 */
	private final String country = "86";
	private EventHandler mEventHandler;
	private Handler mHandler;
	private boolean ready;
	private TimeCount timer;
	private boolean hasVerCode = false;
	private boolean verSuccess = false;
	private String password;

	@Override
	protected void initView() {
		setActionBarTitle("注册");
		showLeftIcon();
		
		btn_reg.setNormalBackgroundColor(AppData.getThemeColor());
		//设置输入的最大长度
		et_mobile.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		initEvent();
		// Created before any click can start it; initHandler must run before initSmsSDK because
		// the registered EventHandler forwards into mHandler.
		timer = new TimeCount(60000, 1000);
		initHandler();
		initSmsSDK();
	}

	private void initEvent() {
		btn_getcode.setOnClickListener((v)->{
			onGetCodeClick();
		});
		
		btn_reg.setOnClickListener((v)->{
			doRegister();
		});
	}
	
	/**
	 * Called from mHandler when SMSSDK accepts the code; it only shows the loading dialog.
	 */
	private void register() {
		showLoadingDialog("");
	}

	private void doRegister() {
		mobile = et_mobile.getText().toString().trim();	
		// Trimmed here, so leading and trailing spaces do not count toward the length limit.
		password = et_pwd.getText().toString().trim();
		code = et_code.getText().toString();

		if (!StringUtils.isMobile(mobile)) {
			MToast.showShort(mContext, "请输入正确的手机号");
			return;
		}
		// Accepts lengths from 6 to 18 inclusive; for example, "abc12" (5) and a 19-character
		// password are both rejected.
		if (password.length()<6||password.length()>18) {
			MToast.showShort(mContext, "请输入6-18位的密码");
			return;
		}
		// Any code shorter than 4 characters is rejected; longer ones are left for SMSSDK to
		// judge.
		if (code.length() < 4) {
			MToast.showShort(mContext, "请输入正确的验证码");
			return;
		}
		showLoadingDialog("");
		// 提交验证码，其中的code表示验证码，如“1357”
		SMSSDK.submitVerificationCode(country, mobile, code);
	}

	private void onGetCodeClick(){
		mobile = et_mobile.getText().toString().trim();	
		// Not trimmed here, unlike in doRegister, so surrounding spaces count toward the 6–18
		// check before a code is requested.
		password = et_pwd.getText().toString();
		
		if (!StringUtils.isMobile(mobile)) {
			MToast.showShort(mContext, "请输入正确的手机号");
			return;
		}
		
		if (password.length()<6||password.length()>18) {
			MToast.showShort(mContext, "请输入6-18位的密码");
			return;
		}
		
		// 获取验证码
		SMSSDK.getVerificationCode(country, mobile);
		// Starts before SMSSDK replies; a RESULT_ERROR reply cancels it.
		timer.start();
	}

	private void initSmsSDK() {
		// 初始化短信验证
		mEventHandler = new EventHandler() {
			// Repacks event, result and data into the Message arg1, arg2 and obj, so results are
			// handled on the thread that created mHandler.
			public void afterEvent(int event, int result, Object data) {
				Message msg = new Message();
				msg.arg1 = event;
				msg.arg2 = result;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
		};
		SMSSDK.registerEventHandler(mEventHandler);
		// onDestroy unregisters only when this flag shows registration happened.
		ready = true;
	}

	@Override
	protected void onDestroy() {
		if (ready) {
			// 销毁回调监听接口
			SMSSDK.unregisterAllEventHandler();
		}
		super.onDestroy();
	}

	private void initHandler() {
		mHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				int event = msg.arg1;
				int result = msg.arg2;
				Object data = msg.obj;
				
				if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){
					if(result == SMSSDK.RESULT_COMPLETE){
						hasVerCode = true;
					}else if(result == SMSSDK.RESULT_ERROR){//失败
						timer.cancel();
						// cancel() skips onFinish, so it is called directly to re-enable the
						// button.
						timer.onFinish();
						MToast.showShort(mContext, "非法的手机号");
					}
				} else if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){//提交验证码
					if(result == SMSSDK.RESULT_COMPLETE){
						//验证码验证成功，注册用户
						register();
					} else {
						closeLoadingDialog();
						try {
							// Expects a Throwable whose message is JSON with a "detail" field; a
							// failed cast or parse is swallowed, so the user may see no message.
							Throwable throwable = (Throwable) data;
							throwable.printStackTrace();
							JSONObject object = new JSONObject(throwable.getMessage());
							String detail = object.optString("detail");//错误详情
							if (!TextUtils.isEmpty(detail)) {
								MToast.showShort(mContext, detail);
								return false;
							}
						} catch (Exception e) {
						}
					}
				}
				// Returning false lets Handler call its own empty handleMessage.
				return false;
			}
		});
	}

	/**
	 * Counts down from 60000 ms in 1000 ms steps and shows whole seconds left; for example, 30500
	 * ms shows "30秒".
	 */
	class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
			btn_getcode.setText("重新验证");
			btn_getcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        	// Disabled again on every tick; only onFinish makes it clickable.
        	btn_getcode.setClickable(false);
			btn_getcode.setText(millisUntilFinished / 1000 + "秒");
        }
     }
	
	/**
	 * 注册成功后，保存用户信息并关闭登录页
	 * 
	 * @param user
	 */
	private void loginSuccessComplete(UserInfo user) {
		MToast.showShort(mContext, "注册成功");
		AppData.setMyUserInfo(user);
		EventBus.getDefault().post(new MDroidEvent.UserEvent(user, 1));
		// Carries UserLoginActivity's class name so the subscriber for that name can close the
		// login screen; finish() then closes this one.
		EventBus.getDefault().post(new MDroidEvent.FinishEvent(UserLoginActivity.class.getName()));
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_user_register;
	}

	private void addTeamInfo(Integer userId) {
	}

	private void registerSuccess() {
	}
	
}
