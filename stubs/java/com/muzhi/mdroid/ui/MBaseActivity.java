package com.muzhi.mdroid.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.muzhi.mdroid.R;
import com.muzhi.mdroid.event.MDroidEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

/**
 * Stand-in for the com.muzhi.mdroid library's activity base: sets the layout, injects the xUtils
 * views, calls initView(), registers with EventBus, and gives the title-bar, loading, alert and
 * ad helpers. Ads are not rebuilt: loadRewardAd serves none.
 */
public abstract class MBaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Toolbar toolbar;
    private TitleBar titleBar;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        titleBar = new TitleBar(this, getWindow().getDecorView());
        x.view().inject(this);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(MDroidEvent.FinishEvent evt) {
        if (getClass().getName().equals(evt.getClassName())) finish();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }

    protected void setActionBarTitle(String title) {
        titleBar.setTitle(title);
    }

    protected void showLeftIcon() {
        titleBar.showButton(R.id.title_imgv_left_icon, R.drawable.icon_nav_back, v -> finish());
    }

    protected void showLeftButton(int drawableRes, View.OnClickListener listener) {
        titleBar.showButton(R.id.title_imgv_left_icon, drawableRes, listener);
    }

    protected void showRightButton(int drawableRes, View.OnClickListener listener) {
        titleBar.showButton(R.id.title_imgv_right_icon, drawableRes, listener);
    }

    protected void showRightButton(String text, View.OnClickListener listener) {
        titleBar.showRightText(text, listener);
    }

    protected void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /** Swipe-back-to-close is not part of this stand-in, so there is nothing to turn on or off. */
    protected void setEnableSwipe(boolean enable) {
    }

    protected void showLoadingDialog() {
        showLoadingDialog("");
    }

    protected void showLoadingDialog(String msg) {
        titleBar.showLoading(msg);
    }

    protected void closeLoadingDialog() {
        if (titleBar != null) titleBar.closeLoading();
    }

    protected void showAlertDialog(String msg, String btn1, String btn2, DialogInterface.OnClickListener l) {
        titleBar.showAlert(null, msg, btn1, btn2, l);
    }

    protected void showAlertDialog(String title, String msg, String btn1, String btn2, DialogInterface.OnClickListener l) {
        titleBar.showAlert(title, msg, btn1, btn2, l);
    }

    /** Analytics are not rebuilt: nothing is counted. */
    protected void UmengCount(String eventId) {
    }

    /** Ads are not rebuilt: no ad loads, and the load reports a failure. */
    protected void loadRewardAd() {
        onRewardAdLoad(true);
    }

    protected void onRewardAdLoad(boolean isError) {
    }

    protected void onRewardAdLooked() {
    }

    protected void onRewardAdClosed() {
    }
}
