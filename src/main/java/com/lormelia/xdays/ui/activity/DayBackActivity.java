package com.lormelia.xdays.ui.activity;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.fragment.DayBackFragCommon;
import com.lormelia.xdays.ui.fragment.DayBackFragFullScreen;
import com.lormelia.xdays.utils.Rotate3DAnimation;

/**
 * 倒数日 详情页
 * 
 *
 */
public class DayBackActivity extends BaseActivity {
	/**
	 * The index matches currentTabIndex: 0 is the common page, 1 is the full-screen page.
	 */
	private Fragment[] fragments;
	private DayBackFragCommon frag1;
	private DayBackFragFullScreen frag2;
	private DayMatterInfo mDayMatterInfo = null;
	private FragmentManager fragmentManager;
	private int currentTabIndex = 0;
	private FrameLayout framelayout;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_detail_back;
	}

	@Override
	protected void initView() {
		// Without an "info" extra, the fragments and container stay null, and the rotation and
		// swap code depends on them.
		if (getIntent().hasExtra("info")) {
			mDayMatterInfo = (DayMatterInfo) getIntent().getSerializableExtra("info");
			frag1 = DayBackFragCommon.newInstance(mDayMatterInfo);
			frag2 = DayBackFragFullScreen.newInstance(mDayMatterInfo);

			fragments = new Fragment[] { frag1, frag2 };
			framelayout = findViewById(R.id.fragment_content);

			fragmentManager = getSupportFragmentManager();
			// 添加显示第一个fragment
			ReplaceFragmentMethod();
		}
	}

	private void ReplaceFragmentMethod() {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Both fragments are added, but replace in the same transaction removes what the container
		// holds, so only the chosen one ends up attached. SwapViews adds the other on the first
		// flip. fullScreen picks the first page, and currentTabIndex is set to match.
		if (mDayMatterInfo.fullScreen) {
			ft.add(R.id.fragment_content, frag1);
			ft.replace(R.id.fragment_content, frag2);
			currentTabIndex = 1;
		} else {
			ft.add(R.id.fragment_content, frag2);
			ft.replace(R.id.fragment_content, frag1);
			currentTabIndex = 0;
		}
		ft.commit();
	}

	/**
	 * Setup a new 3D rotation on the container view.
	 */
	public void applyToFragment1() {
		// SwapViews toggles currentTabIndex whatever fragment is passed, so each call flips to the
		// other page.
		applyRotation(false, frag1, 0, -90);
	}

	public void applyToFragment2() {
		applyRotation(true, frag2, 0, 90);

	}

	/**
	 * 旋转动画
	 * 
	 * @param start
	 *            the start angle at which the rotation must begin
	 * @param end
	 *            the end angle of the rotation
	 */
	public void applyRotation(final boolean zheng, final Fragment fragment, final float start, final float end) {
		// Find the center of the container
		final float centerX = framelayout.getWidth() / 2.0f;
		final float centerY = framelayout.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX, centerY, 310.0f, true);
		// This is only the first half, 0 to ±90 over 500 ms. fillAfter keeps the container edge-on
		// until SwapViews swaps the pages and turns it back.
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(zheng, fragment));

		framelayout.startAnimation(rotation);
	}

	/**
	 * This class listens for the end of the first half of the animation. It
	 * then posts a new action that effectively swaps the views when the
	 * container is rotated 90 degrees and thus invisible.
	 */
	private final class DisplayNextView implements Animation.AnimationListener {
		private final boolean mPosition;
		private final Fragment mfragment;

		private DisplayNextView(boolean position, Fragment fragment) {
			mPosition = position;
			mfragment = fragment;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Posting runs the swap after this callback returns, on a later pass of the main loop.
			framelayout.post(new SwapViews(mPosition, mfragment));
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	private final class SwapViews implements Runnable {
		private final boolean mPosition;
		private final Fragment mfragment;

		public SwapViews(boolean position, Fragment fragment) {
			mPosition = position;
			mfragment = fragment;
		}

		@Override
		public void run() {
			int index = (currentTabIndex == 0) ? 1 : 0;
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.hide(fragments[currentTabIndex]);
			// The page left out by ReplaceFragmentMethod is attached here on the first flip only;
			// after that it is just shown or hidden.
			if (!fragments[index].isAdded()) {
				ft.add(R.id.fragment_content, fragments[index]);
			}
			ft.show(fragments[index]);
			// This runs from a posted runnable that may execute after the state is saved, so a
			// plain commit() could throw.
			ft.commitAllowingStateLoss();
			currentTabIndex = index;

			final float centerX = framelayout.getWidth() / 2.0f;
			final float centerY = framelayout.getHeight() / 2.0f;
			Rotate3DAnimation rotation;
			// The second half mirrors the first, so the turn keeps its direction. For example,
			// 0→90 is followed by -90→0.
			if (mPosition) {
				rotation = new Rotate3DAnimation(-90, 0, centerX, centerY, 310.0f, false);
			} else {
				rotation = new Rotate3DAnimation(90, 0, centerX, centerY, 310.0f, false);
			}
			rotation.setDuration(500);
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());
			framelayout.startAnimation(rotation);

		}
	}
}
