/*
 * Shows the account header and settings rows of the my tab. initView wires the clicks once.
 * initData reads the cached user from AppData and sets the header text and the logout row to
 * match. It runs on every resume and on each user event, so the header follows sign-in and
 * sign-out done on other screens.
 */
package com.lormelia.xdays.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.ui.activity.AboutActivity;
import com.lormelia.xdays.ui.user.UserInfoActivity;
import com.lormelia.xdays.ui.user.UserLoginActivity;
import com.lormelia.xdays.ui.user.UserLogoutActivity;
import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.model.UserInfo;
import com.muzhi.mdroid.tools.AppUtils;
import com.muzhi.mdroid.tools.PageUtils;
import com.muzhi.mdroid.tools.Tools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: the signed-in user's name, or a sign-in prompt, and the rows about, share, agreement,
 * privacy and account cancellation.
 */
public class TabMyFragment extends BaseFragment {

    private TextView tv_username;
    private View tv_logout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_my;
    }

    @Override
    protected void initView() {
        tv_username = getViewById(R.id.tv_username);
        tv_logout = getViewById(R.id.tv_logout);
        // Whether the header opens the profile screen or the login screen is decided at tap time,
        // not when the view was built.
        getViewById(R.id.layout_top).setOnClickListener(v -> {
            if (AppData.isLogin()) {
                Tools.openActivity(mContext, UserInfoActivity.class);
            } else {
                Tools.openActivity(mContext, UserLoginActivity.class);
            }
        });
        getViewById(R.id.item_about).setOnClickListener(v -> Tools.openActivity(mContext, AboutActivity.class));
        getViewById(R.id.item_share).setOnClickListener(v -> AppUtils.showShareDialog(mContext, getString(R.string.share_content)));
        // The two agreement rows differ only in the number passed to PageUtils.openAgreement, 1 or
        // 2.
        getViewById(R.id.item_xy).setOnClickListener(v -> PageUtils.openAgreement(mContext, 1));
        getViewById(R.id.item_sm).setOnClickListener(v -> PageUtils.openAgreement(mContext, 2));
        tv_logout.setOnClickListener(v -> Tools.openActivity(mContext, UserLogoutActivity.class));
    }

    @Override
    protected void initData() {
        UserInfo user = AppData.getMyUserInfo();
        tv_username.setText(user == null ? "点击登录" : user.getNick());
        // The logout row is hidden while nobody is signed in, so it can only be tapped when a user
        // is present.
        tv_logout.setVisibility(user == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MDroidEvent.UserEvent event) {
        initData();
    }
}
