/*
 * Hosts a ViewPager with a single BizhiFragment page.
 */
package com.lormelia.xdays.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xdays.R;
import com.muzhi.mdroid.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The wallpaper tab: its pager holds the wallpaper page. */
public class TabWidgetFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_widget;
    }

    @Override
    protected void initView() {
        ViewPager pager = getViewById(R.id.pager);
        List<Fragment> pages = new ArrayList<>();
        pages.add(new BizhiFragment());
        // The child fragment manager is needed because the pages are nested inside this fragment;
        // the activity's manager would not tie them to this fragment's lifecycle.
        pager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), pages));
    }
}
