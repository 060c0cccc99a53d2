/*
 * Lets the user design a widget for one day item and store it locally with DbWidget. initView
 * takes optional "dayInfo" and "widget" extras, using new objects when they are absent. It links
 * the widget to the day's id and shows it in WidgetView. Each change from WidgetControlView is
 * written to mWidgetInfo and applied to the preview at once, so the saved record matches what is
 * shown. Saving posts a WidgetInfoEvent and closes the screen.
 */
package com.lormelia.xdays.ui.activity;

import android.graphics.Bitmap;

import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.MToast;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.views.WidgetControlView;
import com.lormelia.xdays.views.WidgetView;

import org.greenrobot.eventbus.EventBus;

/**
 * 制作小组件
 *
 */
public class MakeWidgetActivity extends BaseActivity {
	private DayMatterInfo mDayMatterInfo = null;
	private WidgetInfo mWidgetInfo = null;
	private WidgetControlView mWidgetControlView;
	private WidgetView mWidgetView;

	@Override
	protected void initView() {
		showLeftIcon();
		setActionBarTitle("制作小组件");
		showRightButton("保存",v -> save());

		if (getIntent().hasExtra("dayInfo")) {
			mDayMatterInfo = (DayMatterInfo) getIntent().getSerializableExtra("dayInfo");
		} else {
			mDayMatterInfo = new DayMatterInfo();
		}
		if (getIntent().hasExtra("widget")) {
			mWidgetInfo = (WidgetInfo) getIntent().getSerializableExtra("widget");
		} else {
			mWidgetInfo = new WidgetInfo();
		}

		mWidgetControlView = getViewById(R.id.mWidgetControlView);
		mWidgetView = getViewById(R.id.mWidgetView);

		// Ties the widget to the day item for the preview; save copies the id again before
		// writing.
		mWidgetInfo.dayId = mDayMatterInfo.id;

		initEvent();
		initData();
	}

	private void initData() {
		mWidgetView.setData(mWidgetInfo);
	}

	private void initEvent() {
		mWidgetControlView.setOnCallBackListener(new WidgetControlView.OnCallBackListener() {
			@Override
			public void getFont(String font) {
			}

			@Override
			public void getFontSize(int size) {
			}

			@Override
			public void getFontColor(int color) {
				mWidgetInfo.fontColor = color;
				mWidgetView.setFontColor(color);
			}

			@Override
			public void getBulr(int radius) {
				mWidgetInfo.bulr = radius;
				mWidgetView.setBulr(radius);
			}

			@Override
			public void getResID(String resId) {
				// The asset name is stored before loading, so it is kept even if the bitmap cannot
				// be read; a failed load only skips the preview update.
				mWidgetInfo.resId = resId;
				try {
					Bitmap bitmap = FileUtil.getImageFromAssets(mContext, resId);
					mWidgetView.setBack(bitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void save() {
		mWidgetInfo.dayId = mDayMatterInfo.id;
		boolean isSave;
		// A positive id marks a row already in the database. New rows are inserted and count as
		// saved when the returned value is above zero.
		if (mWidgetInfo.id > 0) {
			isSave = DbWidget.update(mWidgetInfo);
		} else {
			isSave = DbWidget.save(mWidgetInfo) > 0;
		}
		if (isSave) {
			MToast.show("保存成功");
			// Subscribers receive the saved widget so they can refresh.
			EventBus.getDefault().post(new DaysEvent.WidgetInfoEvent(mWidgetInfo));
			finish();
		} else {
			MToast.show("保存失败");
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_make_widget;
	}
}
