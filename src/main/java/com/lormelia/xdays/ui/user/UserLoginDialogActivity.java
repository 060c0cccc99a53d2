/*
 * Verifies a phone number by SMS code in a portrait, dialog-styled screen that ignores the back
 * key. The get-code button checks the number, asks SMSSDK to send a code and starts a 60-second
 * countdown that locks the button. The login button checks the number and code length, shows a
 * loading dialog and submits the code. SMSSDK results reach mEventHandler, which repacks them as
 * Messages for mHandler. mHandler resets the countdown on a send error, calls register() when the
 * code is accepted, or shows the server's error detail otherwise.
 */
package com.lormelia.xdays.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FetchUserInfoListener;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.ObjectUtil;
import com.muzhi.mdroid.tools.StringUtils;
import com.muzhi.mdroid.widget.LoadingDialog;
import com.muzhi.mdroid.widget.MButton;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class UserLoginDialogActivity extends Activity {
	
	@ViewInject(R.id.et_mobile)
	private EditText et_mobile;
	@ViewInject(R.id.btn_login)
	private MButton btn_login;
	@ViewInject(R.id.et_code)
	private EditText et_code;
	@ViewInject(R.id.btn_getcode)
	private Button btn_getcode;

	private Context mContext;

	private String mobile;
	private String code;
	/**
	 * Passed as the country argument to every SMSSDK request, so only numbers under this code are
	 * sent and checked.
	 */
	private final String country = "86";

	private EventHandler mEventHandler;
	private Handler mHandler;
	private boolean ready;
	private TimeCount timer;
	/**
	 * Set to true once SMSSDK reports that the code was sent.
	 */
	private boolean hasVerCode = false;
	private boolean verSuccess = false;
	protected Dialog loadingDialog;
	private int openType = 0;
	
	//屏蔽返回键和Home键
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the event before super.onKeyDown runs, so back does not finish
		// the activity and the user must complete the dialog.
		if(keyCode==KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_user_login_dialog);
		// xUtils fills the @ViewInject fields from the layout, so it must run after setContentView
		// and before any field below is touched.
		x.view().inject(this);
		
		mContext = this;
		
		btn_login.setNormalBackgroundColor(AppData.getThemeColor());
		
		//设置输入的最大长度
		et_mobile.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		// Order matters: the timer must exist before a get-code click can start it, and mHandler
		// must exist before initSmsSDK registers a handler that forwards into it.
		initEvent();
		timer = new TimeCount(60000, 1000);
		initHandler();
		initSmsSDK();
	}

	private void initEvent() {
		btn_login.setOnClickListener((v)->{
			mobile = et_mobile.getText().toString().trim();	
			doRegister();
		});
		
		btn_getcode.setOnClickListener((v)->{
			onGetCodeClick();
		});
	}


	/**
	 * Reads the fields again, so it does not rely on the value the click listener stored; for
	 * example "123" fails the length check, while "1234" is submitted. The reply comes later as
	 * EVENT_SUBMIT_VERIFICATION_CODE in mHandler, which closes the loading dialog on failure.
	 */
	private void doRegister(){
		mobile = et_mobile.getText().toString().trim();	
		code = et_code.getText().toString();

		if (!StringUtils.isMobile(mobile)) {
			MToast.showShort(mContext, "请输入正确的手机号");

			return;
		}
		
		if (code.length() < 4) {
			MToast.showShort(mContext, "请输入正确的验证码");
			return;
		}
		showLoadingDialog("");
		// 提交验证码，其中的code表示验证码，如“1357”
		SMSSDK.submitVerificationCode(country, mobile, code);
	}


	/**
	 * Runs when the submitted code is accepted; it only shows the loading dialog.
	 */
	private void register(){
		showLoadingDialog("");
	}

	private void onGetCodeClick(){
		mobile = et_mobile.getText().toString().trim();
		
		if (StringUtils.isMobile(mobile)) {
			SMSSDK.getVerificationCode(country,mobile);
			// The countdown starts as soon as the request is made, before SMSSDK replies; a later
			// RESULT_ERROR in mHandler cancels it.
			timer.start();
		} else {
			MToast.showShort(mContext, "请输入正确的手机号");
		}
	}

	private void initSmsSDK() {
		// 初始化短信验证
		mEventHandler = new EventHandler() {
			// Copies event, result and data into arg1, arg2 and obj, so mHandler can act on the
			// result on the thread that created it, the one that ran onCreate.
			public void afterEvent(int event, int result, Object data) {
				Message msg = new Message();
				msg.arg1 = event;
				msg.arg2 = result;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
		};
		SMSSDK.registerEventHandler(mEventHandler);
		// Lets onDestroy unregister only after registration has happened.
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
				// Unpacks the fields exactly as afterEvent packed them.
				int event = msg.arg1;
				int result = msg.arg2;
				Object data = msg.obj;
				if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){
					if(result == SMSSDK.RESULT_COMPLETE){
						hasVerCode = true;
					} else {
						// Only RESULT_ERROR counts as a failure here. Other results leave the
						// countdown running.
						if(result == SMSSDK.RESULT_ERROR){
							// cancel() does not call onFinish, so it is called directly to restore
							// the button text and make it clickable again.
							timer.cancel();
							timer.onFinish();
							MToast.showShort(mContext, "非法的手机号");
						}
					}
				} else if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){//提交验证码
					if(result == SMSSDK.RESULT_COMPLETE){
						//验证码验证成功，注册用户
						register();
					} else {
						closeLoadingDialog();
						try {
							// The failure data is expected to be a Throwable whose message is JSON
							// holding a "detail" field. A failed cast or parse is swallowed,
							// leaving only the closed loading dialog.
							Throwable throwable = (Throwable) data;
							throwable.printStackTrace();
							JSONObject object = new JSONObject(throwable.getMessage());
							String detail = object.optString("detail");//错误详情
							if (!TextUtils.isEmpty(detail)) {
								MToast.showShort(mContext, detail);
								return false;
							}
						} catch (Exception e) {}
					}
				}
				// Returning false lets Handler fall through to its own handleMessage, which a
				// plain Handler leaves empty.
				return false;
			}
		});
	}
	
	/**
	 * Created with 60000 ms and a 1000 ms step, so the button counts down by whole seconds; for
	 * example, 59400 ms left shows "59秒" through integer division.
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
        	// Keeps the button disabled on every tick until onFinish enables it again.
        	btn_getcode.setClickable(false);
        	btn_getcode.setText(millisUntilFinished / 1000 + "秒");
        }
     }
	
	/**
	 * Asks Bmob for the current user as JSON, then closes the loading dialog. On success it parses
	 * the JSON with the app's Gson into UserInfo and continues only when userId > 0. Parse errors
	 * are printed, and a BmobException only closes the dialog.
	 */
	private void loginSuccess(){
		BmobUser.fetchUserJsonInfo(new FetchUserInfoListener<String>() {
			@Override
			public void done(String json, BmobException e) {
				closeLoadingDialog();
				if(e==null){
					//登录成功后的一些其他事情
					try{
						UserInfo user = AppData.getGson().fromJson(json, UserInfo.class);
						if(user.getUserId()>0){
							loginSuccessComplete(user);
						}
					} catch (Exception ex){
						ex.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 登录成功后，清空本地数据库
	 * 
	 * @param user
	 */
	private void loginSuccessComplete(UserInfo user) {
		//清空本地数据库数据
		AppData.getInstance().clearDb();
	}
	
	private void synComplate(UserInfo user){
		MToast.showShort(mContext, "登录成功");
		AppData.setMyUserInfo(user);
		// Subscribers receive the new user with the flag 1 before this screen finishes.
		EventBus.getDefault().post(new MDroidEvent.UserEvent(user, 1));
		finish();
	}
	
	private void loginByAccount() {
	
	}
	
	protected void closeLoadingDialog() {
		try {
			// Can be called before any dialog exists; an exception from dismiss is printed rather
			// than thrown.
			if (ObjectUtil.isNotEmpty(loadingDialog)) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void showLoadingDialog(String msg) {
		// A new dialog is built with msg only when none is showing; if one is already showing, it
		// is shown again and msg is ignored.
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = LoadingDialog.createLoadingDialog(this, msg);
			loadingDialog.show();
		} else {
			loadingDialog.show();
		}
	}
}
