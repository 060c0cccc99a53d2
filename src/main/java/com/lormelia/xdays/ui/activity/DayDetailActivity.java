/*
 * Pages through one or more countdown records in a ViewPager, showing one DayDetailFragment per
 * record and a "position/count" title. The list comes either from a single database lookup by
 * "widgetDayId", or from a JSON "list" extra together with a starting "index". initData rebuilds
 * the fragments and the adapter from mList, and it runs again after a DayDeleteEvent removes an
 * entry. The right button opens DayAddActivity on the record of the current page.
 */
package com.lormelia.xdays.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.muzhi.mdroid.adapter.MyFragmentPagerAdapter;
import com.muzhi.mdroid.tools.Tools;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.fragment.DayDetailFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayDetailActivity extends BaseActivity {
	private ViewPager mViewPager;
	private TextView actionbar_title;
	private MyFragmentPagerAdapter fragmentAdapter;
	private ArrayList<Fragment> fragments;
	/**
	 * Page to open. initData clamps it to the last page when it is past the end of the list.
	 */
	private int index = 0;
	private List<DayMatterInfo> mList = null;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_detail;
	}

	@Override
	protected void initView() {
		setActionBarTitle("");
		//透明状态栏
		setStatusBar(Color.parseColor("#00000000"));
		actionbar_title = getViewById(R.id.actionbar_title);
		actionbar_title.setTextColor(Color.parseColor("#111111"));
		actionbar_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		showLeftButton(R.drawable.icon_nav_back, view ->
				onBackPressed()
		);
		showRightButton(R.drawable.icon_nav_right, v -> {
			if (fragments != null && fragments.size() > 0) {
				// The cast holds because initData fills the adapter only with DayDetailFragment
				// instances.
				DayDetailFragment fragment = (DayDetailFragment) fragmentAdapter.getCurFragment();
				DayMatterInfo dayInfo = fragment.mDayMatterInfo;
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", dayInfo);
				Tools.openActivity(mContext, DayAddActivity.class, bundle);
			}
		});

		fragments = new ArrayList<>();
		mViewPager = getViewById(R.id.viewpager);

		//来自插件
		if (getIntent().hasExtra("widgetDayId")) {
			//初始化数据
			DayMatterInfo info = DbDay.getInfo(getIntent().getIntExtra("widgetDayId", 0));
			// The widget path shows a single page, and index stays at 0.
			mList = new ArrayList<>();
			mList.add(info);

			initData();
		} else if (getIntent().hasExtra("index")) {
			index = getIntent().getIntExtra("index", 0);
			try {
				Gson gson = new Gson();
				Type listType = new TypeToken<List<DayMatterInfo>>() {
				}.getType();
				// The list arrives as JSON text. The TypeToken makes Gson build DayMatterInfo
				// elements instead of generic maps.
				mList = gson.fromJson(getIntent().getStringExtra("list"), listType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			initData();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDayDeleteEvent(DaysEvent.DayDeleteEvent mEvent) {
		// With one record or none left, the screen closes rather than showing an empty pager.
		if (mList == null || mList.size() <= 1) {
			finish();
		} else {
			DayMatterInfo dayInfo = mEvent.getInfo();
			Iterator<DayMatterInfo> iterator = mList.iterator();
			while (iterator.hasNext()) {
				DayMatterInfo next = iterator.next();
				// Records are matched by id, and only the first match is removed.
				if (dayInfo.id == next.id) {
					iterator.remove();
					break;
				}
			}
			initData();
		}
	}

	private void initData() {
		fragments.clear();
		for (int i = 0; i < mList.size(); i++) {
			DayDetailFragment fragment = DayDetailFragment.newInstance(mList.get(i));
			fragments.add(fragment);
		}
		// A fresh adapter is built on every call instead of updating the existing one.
		fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, null);
		mViewPager.setAdapter(fragmentAdapter);
		// For example, an index of 3 with 3 records left after a deletion becomes 2, which is the
		// last page.
		if (index >= mList.size()) {
			index = mList.size() - 1;
		}
		mViewPager.setCurrentItem(index);
		// The title is 1-based, so page 0 of 3 shows "1/3".
		actionbar_title.setText(mViewPager.getCurrentItem() + 1 + "/" + fragmentAdapter.getCount());

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				actionbar_title.setText(position + 1 + "/" + fragmentAdapter.getCount());
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
}
