/*
 * Base fragment that adds a not-logged-in prompt with a login button and a cancel button; its
 * listener may open UserLoginActivity and always dismisses the dialog afterwards.
 */
package com.lormelia.xdays.ui.fragment;

import android.content.DialogInterface;

import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.ui.MBaseFragment;
import com.lormelia.xdays.ui.user.UserLoginActivity;

public abstract class BaseFragment extends MBaseFragment {

    /**
     * 显示未登录提示框，可做快捷跳转至登录页面
     */
    public void onLoginDialog() {
        showAlertDialog("您还未登录", "一键登录", "取消", (dialog, which) -> {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                Tools.openActivity(mContext, UserLoginActivity.class);
            }
            dialog.dismiss();
        });
    }
}
