/*
 * Deletes the signed-in user's account after the user answers a confirmation dialog. clearUser
 * deletes the cloud user record by objectId. On success, clearUserData checks the network, starts
 * SyncUserLogoutService and shows a loading dialog. One second later, clearComplete logs the user
 * out through AppData and closes the screen. A failed delete only shows a toast.
 */
package com.lormelia.xdays.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.NetUtils;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.ui.activity.BaseActivity;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.service.SyncUserLogoutService;

import org.xutils.view.annotation.ViewInject;

public class UserLogoutActivity extends BaseActivity {


	@ViewInject(R.id.btn_logout)
	private XButton btn_logout;
	
	@Override
	protected void initView() {
		setActionBarTitle("账号注销");
		showLeftIcon();
		int mThemeColor = AppData.getThemeColor();
		btn_logout.setSolidColor(mThemeColor);
		
		initEvent();
	}
	
	private void initEvent(){
		btn_logout.setOnClickListener((v)->{
			dialog();
		});
	}
	
	private void dialog() {
		showAlertDialog("账号注销提醒", "注销账号会清空您保存在云端及本地的所有的数据，请确认是否要注销？", "注销", "取消",(DialogInterface dialog,int type)->{
			if(type!=DialogInterface.BUTTON_POSITIVE){
				logout();
			}
			// The dialog is dismissed whatever button was pressed.
			dialog.dismiss();
		});
	}

	private void logout(){
		clearUser();
	}
	
	private void clearUser(){
		UserInfo user = new UserInfo();
		// A fresh UserInfo carrying only the stored objectId is enough to target the delete.
		user.setObjectId(AppData.getMyUserInfo().getObjectId());
		user.delete(new UpdateListener() {
			@Override
			public void done(BmobException e) {
				if(e==null){
					clearUserData();
				}else{
					MToast.showShort(mContext, "账号注销失败，请联系管理员!");
				}
			}
		});
	}
	
	private void clearUserData() {
		// This network check runs after the cloud record is already deleted; without a network,
		// the service is not started and the local logout does not happen.
		if (!NetUtils.isNetworkAvailable(this)) {
			MToast.show("当前无网格，请连接网络后重试!");
			return;
		}
		startService(new Intent(mContext, SyncUserLogoutService.class));
		showLoadingDialog();
		// A fixed 1000 ms delay, not a wait for the service to finish, decides when logout
		// happens.
		new Handler().postDelayed(()->{
			clearComplete();
		}, 1000);
	}
	
	private void clearComplete(){
		MToast.showShort(mContext, "账号注销成功，您将退出登录!");
		AppData.logout();
		this.finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_user_logout;
	}
}
