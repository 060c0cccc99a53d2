/*
 * Lets the user restyle one day matter as a full-screen preview and save it. The matter from the
 * arguments is drawn by a DayFullPreView, and control-view changes and picked images are applied
 * to it live. Each time the preview loads its image, the same bitmap is copied into the root
 * background ImageView, so the page behind matches the preview. Saving marks the matter as
 * full-screen and follows the same path as the card fragment: server first, then the local
 * database, a DayInfoEvent, and closing the activity.
 */
package com.lormelia.xdays.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.api.ApiDayMatter;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayBackActivity;
import com.lormelia.xdays.views.DayControlView;
import com.lormelia.xdays.views.DayFullPreView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayBackFragFullScreen extends BaseFragment {

    /**
     * Tracks whether this fragment is visible, so that of the two back fragments handling
     * SelectImageEvent, only the one on screen applies the image.
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The flag is true from attach, so this fragment accepts images unless a visibility hint
        // or a hide has cleared it.
        isVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding through a fragment transaction clears the flag, and showing sets it again.
        isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    private DayMatterInfo mDayMatterInfo = null;
    private DayControlView mDayControlView;
    private DayFullPreView mDayFullView;
    private ImageView root_iv_bg;

    public static DayBackFragFullScreen newInstance(DayMatterInfo dayMatterInfo) {
        DayBackFragFullScreen f = new DayBackFragFullScreen();
        Bundle b = new Bundle();
        // The matter is stored under "info", which initData reads back.
        b.putSerializable("info", dayMatterInfo);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initView() {
        setActionBarTitle("");
        setStatusBar(Color.parseColor("#00000000"));
        showLeftButton(R.drawable.icon_nav_back, (v) -> getActivity().finish());
        showRightButton(R.drawable.icon_nav_ok, v -> save());

        mDayControlView = getViewById(R.id.mDayControlView);
        mDayFullView = getViewById(R.id.mDayFullView);
        root_iv_bg = getViewById(R.id.root_iv_bg);
        mDayControlView.initBz(getChildFragmentManager());
        // initEvent runs only after mDayFullView is found, because every callback writes into it.
        initEvent();
    }

    @Override
    protected void initData() {
        // A missing argument or wrong type is only printed. In that case, the preview and the
        // background image are never set up.
        try {
            mDayMatterInfo = (DayMatterInfo) getArguments().getSerializable("info");
            initData2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {

        mDayControlView.setOnCallBackListener(new DayControlView.OnCallBackListener() {
            @Override
            public void getFontColor(int color) {
                mDayFullView.setFontColor(color);
            }

            @Override
            public void getFont(String font) {
                mDayFullView.setFont(font);
            }

            @Override
            public void getFontSize(int size) {
                mDayFullView.setFontSize(size);
            }

            @Override
            public void getBulr(int bulr) {
                mDayFullView.setBulr(bulr);
            }

            @Override
            public void reload() {
                // Reload goes through initData2, so it resets the preview to the argument data and
                // also registers the background listener again.
                initData2();
            }

            // Casts the host to DayBackActivity, so another host throws ClassCastException, and
            // then calls its applyToFragment1.
            @Override
            public void change() {
                ((DayBackActivity) getActivity()).applyToFragment1();
            }
        });

    }

    private void initData2() {
        mDayFullView.setData(mDayMatterInfo);
        // Keeps root_iv_bg in step with the preview. Each image the preview reports, including one
        // set later through setBack, replaces the background bitmap.
        mDayFullView.setOnImageLoadedListener(bmp -> {
            root_iv_bg.setImageBitmap(bmp);
        });
    }

    /**
     * 自定义背景后更新CardView
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageEvent(DaysEvent.SelectImageEvent event) {
        // Ignored while hidden, so the card fragment alone handles the pick when it is the one
        // shown.
        if (isVisible) {
            String path = event.getPath();
            mDayFullView.setBack(path);
        }
    }

    private void save() {
        DayMatterInfo day = mDayFullView.getData();
        // A fullScreen value of true makes DayDetailFragment show this matter with DayFullView and
        // white button text.
        day.fullScreen = true;
        showLoadingDialog();
        ApiDayMatter.updateDayInfo(mContext, day, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                closeLoadingDialog();
                // The database and the event are touched only after the server reports success. On
                // error, a toast shows the message and the screen stays open for another try.
                DbDay.update(day);
                EventBus.getDefault().post(new DaysEvent.DayInfoEvent(day));
                getActivity().finish();
            }

            @Override
            public void onError(int retCode, String errMsg) {
                closeLoadingDialog();
                MToast.show("保存失败:" + errMsg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lastday_detail_back_full;
    }
}
