/*
 * Base class over MBaseActivity that the app's activities share. At onCreate it builds a
 * horizontal, cancelable progress dialog with a maximum of 100; showProgress and hideProgress work
 * on that dialog, and onLoginDialog shows a login prompt. isProcessing is a volatile flag that
 * subclasses can use as a request lock. onDestroy calls AppData.stop after the parent teardown,
 * for every subclass.
 */
package com.lormelia.xdays.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.ui.MBaseActivity;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.ui.user.UserLoginActivity;

public abstract class BaseActivity extends MBaseActivity{

    /** 状态请求锁 */
    protected volatile boolean isProcessing;
    /** 进度条 */
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the dialog here means progressDialog is non-null for showProgress, which does
        // nothing while it is null.
        initProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.stop();
    }

    public void onLoginDialog(){
        showAlertDialog("您还未登录", "一键登录", "取消", (dialog, which) ->{
            if(which != DialogInterface.BUTTON_POSITIVE)
                Tools.openActivity(mContext, UserLoginActivity.class);
            dialog.dismiss();
        });
    }

    protected void showProgress(){
        if(progressDialog != null){
            // Each show builds a new dialog, so earlier progress and settings are reset; the earlier
            // dialog is closed first.
            progressDialog.dismiss();
            initProgress();
            progressDialog.show();
        }
    }

    protected void hideProgress(){
        // hide keeps the dialog object, and the next showProgress dismisses it and builds a new
        // one.
        if(progressDialog != null)
            progressDialog.hide();
    }

    /** 初始化进度条 */
    protected void initProgress() {
        progressDialog = new ProgressDialog(this);
        // 水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 可取消
        progressDialog.setCancelable(true);
        // 点击其他取消
        progressDialog.setCanceledOnTouchOutside(true);
        // 设置标题
        progressDialog.setTitle("进行中");
        // 最大100,
        progressDialog.setMax(100);
    }

}
