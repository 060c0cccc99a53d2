/*
 * Lets the user restyle one day matter as a card and save it. The matter passed in through the
 * arguments is drawn by a DayView. Each font, colour, size, blur or background change from the
 * DayControlView or from an image event is applied to that view at once. Saving reads the edited
 * matter back from the view and sends it to the server. Only when the server accepts it is the
 * matter written to the local database, broadcast as a DayInfoEvent, and the activity closed.
 */
package com.lormelia.xdays.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.api.ApiDayMatter;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayBackActivity;
import com.lormelia.xdays.views.DayControlView;
import com.lormelia.xdays.views.DayView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayBackFragCommon extends BaseFragment {

    /**
     * Tracks whether this fragment is the one on screen. onSelectImageEvent checks it, because
     * this fragment and DayBackFragFullScreen both handle the same event type and only the visible
     * one should apply the picked image.
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag simply mirrors the visibility hint, so a fragment hinted as hidden ignores
        // image events until it is hinted visible again.
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The flag starts as true on attach, so a fragment that is shown without any visibility
        // hint or hide call still accepts images.
        isVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment through a transaction clears the flag, and showing it again sets it.
        isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    private DayMatterInfo mDayMatterInfo = null;
    private DayControlView mDayControlView;
    private DayView mDayView;

    public static DayBackFragCommon newInstance(DayMatterInfo dayMatterInfo) {
        DayBackFragCommon f = new DayBackFragCommon();
        Bundle b = new Bundle();
        // The matter is stored under "info", the key that initData reads back.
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
        mDayView = getViewById(R.id.mDayView);
        mDayControlView.initBz(getChildFragmentManager());
        // initEvent must run after both views are looked up, because its callbacks write straight
        // into mDayView.
        initEvent();
    }

    @Override
    protected void initData() {
        // If the arguments are missing or hold no DayMatterInfo, the exception is only printed and
        // the view is left without data.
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
                mDayView.setFontColor(color);
            }

            @Override
            public void getFont(String font) {
                mDayView.setFont(font);
            }

            @Override
            public void getFontSize(int size) {
                mDayView.setFontSize(size);
            }

            @Override
            public void getBulr(int bulr) {
                mDayView.setBulr(bulr);
            }

            // Redraws the view from the matter passed in the arguments, which returns it to that
            // starting data.
            @Override
            public void reload() {
                initData2();
            }

            // Casts the host to DayBackActivity, so any other host throws ClassCastException, and
            // then calls its applyToFragment2.
            @Override
            public void change() {
                ((DayBackActivity) getActivity()).applyToFragment2();
            }
        });

    }

    private void initData2() {
        mDayView.setData(mDayMatterInfo);
    }

    /**
     * 自定义背景后更新CardView
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageEvent(DaysEvent.SelectImageEvent event) {
        // Without this check, the hidden back fragment would also take the image.
        if (isVisible) {
            String path = event.getPath();
            mDayView.setBack(path);
        }
    }

    private void save() {
        DayMatterInfo day = mDayView.getData();
        // A fullScreen value of false marks the matter as card style. DayDetailFragment reads this
        // flag to choose DayView over DayFullView.
        day.fullScreen = false;
        showLoadingDialog();
        ApiDayMatter.updateDayInfo(mContext, day, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                closeLoadingDialog();
                // The local copy is updated only after the server accepts the change. On error,
                // neither the database nor other screens change, and this screen stays open.
                DbDay.update(day);
                // DayDetailFragment receives this event and redraws if the id matches the matter
                // it shows.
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
        return R.layout.fragment_lastday_detail_back_common;
    }
}
