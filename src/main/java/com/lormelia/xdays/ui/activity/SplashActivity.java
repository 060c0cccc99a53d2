/*
 * Launch screen, shown fullscreen and in portrait. If the saved agreement flag is set it goes
 * straight to initData; otherwise it shows the agreement dialog and waits for an AgreementEvent.
 * Accepting saves the flag, initialises AppData and then runs initData, while declining finishes
 * and exits the process. initData stores the first-boot flag and the version code, seeds data on
 * first boot, and opens MainActivity after 100 ms.
 */
package com.lormelia.xdays.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.tools.AppUtils;
import com.muzhi.mdroid.tools.PageUtils;
import com.muzhi.mdroid.tools.PrefsUtil;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.ui.MBaseFullActivity;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */
public class SplashActivity extends MBaseFullActivity {

	protected Context mContext;
	private int curVerCode = 0;
	private boolean isAgree = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {
		//设置成全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//设置竖屏显示
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Set before anything else uses it, because both the agreement dialog and the delayed
		// MainActivity launch take mContext.
		mContext = this;

		isAgree = PrefsUtil.getBoolean("sp_key_user_agree", false);
		if(isAgree){
			initData();
		}else{
			PageUtils.showAgreementDialog(mContext,true,true);
		}
	}

	boolean isFirstBoot = false;
	private void initData(){

        // The default true means a missing key counts as first boot; the value is also published
        // to AppData.isFirstInstallBoot.
        isFirstBoot = PrefsUtil.getBoolean("sp_key_firstboot", true);
        AppData.isFirstInstallBoot = isFirstBoot ;
		int vercodeCache = PrefsUtil.getInt("sp_key_vercode", 0);
		curVerCode = AppUtils.getVersionCode(SplashActivity.this);
		// For example, a cached code of 3 with a current code of 5 stores 5 and clears first boot.
		// On first boot both are written even when the codes are equal.
		if (curVerCode > vercodeCache||isFirstBoot) {
			//缓存中版本号小于当前版本或首次启动时，更新缓存
			PrefsUtil.setInt("sp_key_vercode", curVerCode);
			PrefsUtil.setBoolean("sp_key_firstboot", false);
		}
		if(isFirstBoot){
		    AppData.initBook();
		}
		showMainActivity();
	}

	private void showMainActivity() {
		// Created on the UI thread, so the runnable also runs there.
		Handler handler = new Handler();
		Runnable r = () -> {
			Tools.openActivity(mContext, MainActivity.class);
			finish();
		};
		handler.postDelayed(r, 100);
	}

	/**用户协议提示*/
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAgreementEvent(MDroidEvent.AgreementEvent evt){
		// Only acceptance saves the flag, so declining shows the dialog again on the next launch.
		if(evt.isAgree()){
			isAgree = true;
			PrefsUtil.setBoolean("sp_key_user_agree", true);
			AppData.getInstance().init();
			initData();
		}else{
			finish();
			System.exit(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back and Home, so the splash cannot be left before MainActivity
		// opens.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				return true;
			case KeyEvent.KEYCODE_HOME:
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
