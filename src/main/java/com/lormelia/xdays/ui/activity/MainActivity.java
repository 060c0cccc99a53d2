/*
 * Hosts the main screen: MenuDrawerFragment in the left drawer, MainFragment in the main
 * container, plus back-key handling. initView runs initViews first so that mDrawerLayout exists
 * before initDragLayout attaches a listener. That listener keeps the static isOpenDrawer flag in
 * step with the drawer. The activity and its DrawerLayout are published in static fields so other
 * classes can reach them. The back key closes an open drawer; otherwise the app exits only on a
 * second press within two seconds.
 */
package com.lormelia.xdays.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.muzhi.mdroid.tools.MToast;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.R;
import com.lormelia.xdays.ui.fragment.MainFragment;
import com.lormelia.xdays.ui.fragment.MenuDrawerFragment;

public class MainActivity extends BaseActivity {
	/**
	 * 两次返回键退出
	 */
	private long mExitTime = 0;
	private MenuDrawerFragment mMenuDrawerFragment;
	/**
	 * Static so other classes can reach it; assigned during initView, so it is null before this
	 * activity has started.
	 */
	public static DrawerLayout mDrawerLayout;
	public static MainActivity instance;

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			// An open drawer consumes the back press without touching the exit timer.
			if (isOpenDrawer) {
				mDrawerLayout.closeDrawers();// 关闭侧滑页面
				return true;
			}

			// Example: a prompt at 10000 ms and a second press at 11500 ms gives 1500, not over
			// 2000, so the app exits; a press at 12500 ms gives 2500, which only re-prompts and
			// resets the timer.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				MToast.showShort(this, "再点击一次退出应用");
				mExitTime = System.currentTimeMillis();
			} else {
				this.finish();
				// System.exit ends the whole process, not just this activity.
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void initView() {
		initViews();
		setEnableSwipe(false);
		instance = this;
		initDragLayout();
		initData();
	}

	protected void initViews() {

		mDrawerLayout = getViewById(R.id.drawer);

		mMenuDrawerFragment = new MenuDrawerFragment();

		FragmentManager fm = getSupportFragmentManager();
		fm.beginTransaction().replace(R.id.left_drawer, mMenuDrawerFragment).commit();

		fm.beginTransaction().replace(R.id.mainfragment, new MainFragment()).commit();
	}

	private void initData() {
		showAd();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 设置是否可用拖动打开侧滑
	 *
	 * @param enable
	 */
	public void setDragLayoutEnable(boolean enable) {
		// Locked closed stops the drawer from being opened by a swipe; unlocked allows it again.
		if (enable) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		} else {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
	}

	/**
	 * Written only by the drawer listener and read by onKeyDown to decide whether back closes the
	 * drawer.
	 */
	private static boolean isOpenDrawer = false;

	public void showAd() {
		AppData.getHuaWeiParams();
	}

	private void initDragLayout() {
		mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerStateChanged(int arg0) {
			}

			@Override
			public void onDrawerSlide(View arg0, float arg1) {
			}

			@Override
			public void onDrawerOpened(View arg0) {
				isOpenDrawer = true;
			}

			@Override
			public void onDrawerClosed(View arg0) {
				isOpenDrawer = false;
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	private static Boolean isExit = false;
}
