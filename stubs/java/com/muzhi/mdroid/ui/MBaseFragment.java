package com.muzhi.mdroid.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.muzhi.mdroid.R;
import com.muzhi.mdroid.event.MDroidEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

/**
 * Stand-in for the com.muzhi.mdroid library's fragment base: inflates the layout, injects the xUtils
 * views, calls initView() then initData(), registers with EventBus while the views exist, and gives
 * the title-bar, loading and alert helpers on the fragment's own layout.
 */
public abstract class MBaseFragment extends Fragment {

    protected Context mContext;
    private View rootView;
    private TitleBar titleBar;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        titleBar = new TitleBar(mContext, rootView);
        x.view().inject(this, rootView);
        initView();
        initData();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        closeLoadingDialog();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(MDroidEvent.FinishEvent evt) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getViewById(int id) {
        return (T) rootView.findViewById(id);
    }

    protected void setActionBarTitle(String title) {
        titleBar.setTitle(title);
    }

    protected void showLeftButton(int drawableRes, View.OnClickListener listener) {
        titleBar.showButton(R.id.title_imgv_left_icon, drawableRes, listener);
    }

    protected void showRightButton(int drawableRes, View.OnClickListener listener) {
        titleBar.showButton(R.id.title_imgv_right_icon, drawableRes, listener);
    }

    protected void setStatusBar(int color) {
        if (getActivity() != null) getActivity().getWindow().setStatusBarColor(color);
    }

    /** Back to the theme's status-bar colour. */
    protected void setStatusBar() {
        Activity activity = getActivity();
        if (activity == null) return;
        android.util.TypedValue value = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true);
        activity.getWindow().setStatusBarColor(value.data);
    }

    protected void showLoadingDialog() {
        titleBar.showLoading("");
    }

    protected void closeLoadingDialog() {
        if (titleBar != null) titleBar.closeLoading();
    }

    protected void showAlertDialog(String msg, String btn1, String btn2, DialogInterface.OnClickListener l) {
        titleBar.showAlert(null, msg, btn1, btn2, l);
    }
}
