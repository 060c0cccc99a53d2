/*
 * Hosts the main bottom tabs, where three buttons switch child fragments inside content_frame. The
 * home fragment is placed first with replace. Other tabs are added on first use and afterwards
 * only hidden and shown, so each keeps its state. currentTabIndex indexes both mTabs and
 * fragments, and it drives which button gets the selected colour and state.
 */
package com.lormelia.xdays.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormelia.xdays.R;

import org.xutils.view.annotation.ViewInject;

public class MainFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.btn_tab_home)
    private TextView btn_tab_home;
    @ViewInject(R.id.btn_tab_widget)
    private TextView btn_tab_widget;
    @ViewInject(R.id.btn_tab_my)
    private TextView btn_tab_my;

    private TabHomeFragment mTabHomeFragment;
    private TabWidgetFragment mTabWidgetFragment;
    private TabCalendarFragment mTabCalendarFragment;
    private TabMyFragment mTabMyFragment;
    private TextView[] mTabs;
    private FragmentManager fragmentManager;
    private Fragment[] fragments;
    private int currentTabIndex = 0;

    int mNormalColor = Color.parseColor("#989898");
    int mSelectColor = Color.parseColor("#333333");


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        mTabHomeFragment = new TabHomeFragment();
        mTabWidgetFragment = new TabWidgetFragment();
        mTabMyFragment = new TabMyFragment();
        mTabCalendarFragment = new TabCalendarFragment();
        // Positions line up with mTabs: 0 is home, 1 is the widget button, which shows the
        // calendar fragment, and 2 is my.
        fragments = new Fragment[]{mTabHomeFragment, mTabCalendarFragment, mTabMyFragment};
        fragmentManager = getChildFragmentManager();
        // Home is placed directly rather than through changeTabFragment, which matches
        // currentTabIndex starting at 0.
        fragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, mTabHomeFragment)
                .commit();

        mTabs = new TextView[3];
        mTabs[0] = btn_tab_home;
        mTabs[1] = btn_tab_widget;
        mTabs[2] = btn_tab_my;
        mTabs[0].setOnClickListener(this);
        mTabs[1].setOnClickListener(this);
        mTabs[2].setOnClickListener(this);
        initTabsData();

    }

    private void initTabsData() {
        changeTabsTheme();
    }


    public void changeTabFragment(int index) {
        // A repeated tap on the current tab does nothing, so the transaction never hides and shows
        // the same fragment.
        if (index == currentTabIndex) {
            return;
        }
        // For example, switching from 0 to 2 hides home, adds the my fragment on its first visit,
        // shows it, sets the index to 2 and recolours the buttons.
        FragmentTransaction trx = fragmentManager.beginTransaction();
        trx.hide(fragments[currentTabIndex]);
        if (!fragments[index].isAdded()) {
            trx.add(R.id.content_frame, fragments[index]);
        }
        // commitAllowingStateLoss lets a tap go through even after state has been saved, and that
        // change may then be lost on restore.
        trx.show(fragments[index]).commitAllowingStateLoss();
        currentTabIndex = index;
        changeTabsTheme();
    }

    private void changeTabsTheme() {
        // Exactly one button, the one at currentTabIndex, is painted with the selected colour and
        // marked selected.
        for (int i = 0; i < mTabs.length; i++) {
            if (i == currentTabIndex) {
                mTabs[i].setTextColor(mSelectColor);
                mTabs[i].setSelected(true);
            } else {
                mTabs[i].setTextColor(mNormalColor);
                mTabs[i].setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to its position in mTabs and fragments.
        switch (v.getId()) {
            case R.id.btn_tab_home:
                changeTabFragment(0);
                break;
            case R.id.btn_tab_my:
                changeTabFragment(2);
                break;
            case R.id.btn_tab_widget:
                changeTabFragment(1);
                break;
        }
    }
}
