/*
 * Lets the user create or edit a countdown record: when an "info" extra arrives, that record is
 * edited and the divider and delete button are shown; otherwise a blank DayMatterInfo is created.
 * initView finds the views, then calls initColor, initEvent and initData in that order. The picker
 * popups and the book-selection event write their results straight into mInfo. save checks mInfo
 * and sends it to add or update according to its id, and both success paths end in opComplete,
 * which broadcasts the change, refreshes widgets and closes the screen.
 */
package com.lormelia.xdays.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuDate;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.ColorAdapter;
import com.lormelia.xdays.api.ApiDayMatter;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.popupmenu.PopupMenuAlarmTime;
import com.lormelia.xdays.popupmenu.PopupMenuRepeat;
import com.lormelia.xdays.service.SyncUtil;
import com.lormelia.xdays.utils.WidgetUtils;
import com.lormelia.xdays.views.BookView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑一个事件
 *
 */
public class DayAddActivity extends BaseActivity {
	/**
	 * Record being edited. It is null only until initData runs, which creates an empty one when no
	 * "info" extra was given, so every later handler can write into it.
	 */
	private DayMatterInfo mInfo = null;

	private EditText et_name;
	private TextView tv_day, tv_book, tv_time, tv_repeat;
	private ImageView icon;
	private ImageView iv_book;
	private BookView mBookView;

	private PopupMenuDate mPopupMenuDate;
	private PopupMenuRepeat mPopupRepeateDays;
	private PopupMenuAlarmTime mPopupMenuAlarmTime;
	private GridView mGridView;
	private ColorAdapter colorAdapter;
	/**
	 * Selected book. It stays null until an edited record supplies it or a SelectBookEvent
	 * arrives, and save refuses to continue while it is null.
	 */
	private DayBookInfo mDayBookInfo = null;

	@Override
	protected void initView() {
		setActionBarTitle("添加倒数日");
		showLeftIcon();

		if (getIntent().hasExtra("info")) {
			mInfo = (DayMatterInfo) getIntent().getSerializableExtra("info");
			getViewById(R.id.view_line).setVisibility(View.VISIBLE);
			getViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
		}
		et_name = getViewById(R.id.et_name);
		// 限制输入的字数
		et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

		tv_day = getViewById(R.id.tv_day);
		tv_book = getViewById(R.id.tv_book);
		tv_time = getViewById(R.id.tv_time);
		icon = getViewById(R.id.icon);
		tv_repeat = getViewById(R.id.tv_repeat);
		mBookView = getViewById(R.id.mBookView);
		mBookView.setRadius(3);
		mGridView = getViewById(R.id.mGridView);

		// initColor must run before initData, because initData calls setColor on colorAdapter when
		// a record is being edited.
		initColor();
		initEvent();
		initData();
	}

	private void initColor() {
		List<Integer> list = new ArrayList<>();
		for (int i = 0; i < Constants.colorList.length; i++)
			list.add(Constants.colorList[i]);
		colorAdapter = new ColorAdapter(mContext, list);
		// Defaults the selection to the first palette entry; initData overrides it with the color
		// of an edited record.
		colorAdapter.setColor(list.get(0));
		mGridView.setAdapter(colorAdapter);
	}

	private void initData() {
		if (mInfo == null) {
			mInfo = new DayMatterInfo();
		} else {
			et_name.setText(mInfo.name);
			tv_day.setText(mInfo.date);
			colorAdapter.setColor(mInfo.color);
			colorAdapter.notifyDataSetChanged();

			// mInfo.bookId is not rewritten here; it changes only in onSelectBookEvent.
			mDayBookInfo = mInfo.getBookInfo();
			Bitmap bitmap = Constants.getDayImage(mContext, mDayBookInfo.icon);
			icon.setImageBitmap(bitmap);
			tv_book.setText(mDayBookInfo.name);
			tv_repeat.setText(mInfo.getRepeatTxt());
			tv_time.setText(mInfo.getAlarmTxt());
		}
	}

	private void initEvent() {
		getViewById(R.id.btn_save).setOnClickListener(view -> save());

		getViewById(R.id.btn_delete).setOnClickListener(view -> deleteDialog());

		getViewById(R.id.rl_book).setOnClickListener(view ->
				Tools.openActivity(mContext, BookSelectActivity.class)
		);

		getViewById(R.id.rl_time).setOnClickListener(view ->
				showPopupMenuAlarmTime(view)
		);

		getViewById(R.id.rl_day).setOnClickListener(v ->
				showPopupMenuDate(v)
		);

		getViewById(R.id.rl_repeat).setOnClickListener(v ->
				showPopupRepeateDays(v)
		);
	}

	/**
	 * Runs on the main thread because it updates the icon and tv_book. It also copies the book id
	 * into mInfo, so the next save stores the new book.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSelectBookEvent(DaysEvent.SelectBookEvent event) {
		mDayBookInfo = event.getInfo();
		Bitmap bitmap = Constants.getDayImage(mContext, mDayBookInfo.icon);
		icon.setImageBitmap(bitmap);
		tv_book.setText(mDayBookInfo.name);
		mInfo.bookId = mDayBookInfo.bookId;
	}

	private void showPopupMenuDate(View v) {
		// The text currently shown in tv_day seeds the date picker.
		String dateStr = tv_day.getText().toString();
		mPopupMenuDate = new PopupMenuDate(v, "日期", false, dateStr);
		mPopupMenuDate.setOnPopupWindowClickListener(data -> {
			@SuppressWarnings("unchecked")
			Map<String, Object> map = (HashMap<String, Object>) data;
			// The picker returns a map whose "date" entry becomes both the label and mInfo.date.
			// save later requires this value to be non-empty.
			String dateText = map.get("date").toString();
			tv_day.setText(dateText);
			mInfo.date = dateText;
		});
		mPopupMenuDate.show();
	}

	private void showPopupRepeateDays(View v) {
		// The popup opens on the record's current repeat values. Its result map carries the count
		// under "v1" and the unit under "v2".
		mPopupRepeateDays = new PopupMenuRepeat(v, mInfo.repeatNum, mInfo.repeatUnit);
		mPopupRepeateDays.setOnPopupWindowClickListener(data -> {
			@SuppressWarnings("unchecked")
			HashMap<String, Integer> map = (HashMap<String, Integer>) data;
			mInfo.repeatNum = map.get("v1");
			mInfo.repeatUnit = map.get("v2");
			tv_repeat.setText(mInfo.getRepeatTxt());
		});
		mPopupRepeateDays.show();
	}

	private void showPopupMenuAlarmTime(View v) {
		// Uses the same pattern as the repeat popup: "v1", "v2" and "v3" hold the alarm type, hour
		// and minute.
		mPopupMenuAlarmTime = new PopupMenuAlarmTime(v, mInfo.alarmType, mInfo.alarmHour, mInfo.alarmMin);
		mPopupMenuAlarmTime.setOnPopupWindowClickListener(data -> {
			@SuppressWarnings("unchecked")
			HashMap<String, Integer> map = (HashMap<String, Integer>) data;
			mInfo.alarmType = map.get("v1");
			mInfo.alarmHour = map.get("v2");
			mInfo.alarmMin = map.get("v3");
			tv_time.setText(mInfo.getAlarmTxt());
		});
		mPopupMenuAlarmTime.show();
	}

	private void save() {
		// Name and color are read from the views only at save time. The checks then run in the
		// order name, book, date, so only the first missing field is reported; for example, an
		// empty name with no book shows only the name message.
		mInfo.name = et_name.getText().toString();
		mInfo.color = colorAdapter.selected_color;
		if (mInfo.name.equals("")) {
			MToast.show("请输入事件名称");
		} else if (mDayBookInfo == null) {
			MToast.show("请选择倒数本");
		} else if (mInfo.date == null || mInfo.date.equals("")) {
			MToast.show("请选择日期");
		} else {
			// An id above zero is treated as an already stored record.
			if (mInfo.id > 0) {
				update();
			} else {
				add();
			}
		}
	}

	/**
	 * 保存数据
	 */
	private void add() {
		// Every callback path closes this loading dialog, either directly or through opComplete.
		showLoadingDialog();
		ApiDayMatter.addDayInfo(this, mInfo, new ApiDataCallback<DayMatterInfo>() {

			@Override
			public void onSuccess(DayMatterInfo f) {
				// The returned record is not used; the shared success path takes over.
				opComplete();
			}

			@Override
			public void onError(int code, String errorMsg) {
				closeLoadingDialog();
				MToast.show("保存失败:" + errorMsg);
			}
		});
	}

	private void update() {
		showLoadingDialog();
		ApiDayMatter.updateDayInfo(this, mInfo, new ApiDataCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean f) {
				// update reports its result as a Boolean, and false is treated as a failure
				// without a server message.
				if (f) {
					opComplete();
				} else {
					closeLoadingDialog();
					MToast.show("保存失败");
				}
			}

			@Override
			public void onError(int code, String errorMsg) {
				closeLoadingDialog();
				MToast.show("保存失败:" + errorMsg);
			}
		});
	}

	private void delete() {
		showLoadingDialog();
		ApiDayMatter.deleteDayInfo(this, mInfo, new ApiDataCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean f) {
				//删除对应数据
				SyncUtil.synDeleteRecordData(mContext, mInfo.getObjId());
				closeLoadingDialog();
				// mInfo.id is still read in the widget loop below, after the local record has been
				// deleted.
				mInfo.delete();
				//更新插件相关数据
				List<WidgetInfo> dataList = DbWidget.getList();
				// Every widget whose dayId matches this record is removed along with it.
				for (WidgetInfo widgetInfo : dataList) {
					if (widgetInfo.dayId == mInfo.id) {
						widgetInfo.delete(mContext);
					}
				}

				// Unlike add and update, this path does not pass through opComplete, so it posts
				// no DayInfoEvent or BookChangeEvent.
				finish();
			}

			@Override
			public void onError(int code, String errorMsg) {
				closeLoadingDialog();
				MToast.show("删除失败");
			}
		});
	}

	private void deleteDialog() {
		showAlertDialog("是否删除?", "确定", "取消", (dialog, which) -> {
			if (which != DialogInterface.BUTTON_POSITIVE) {
				delete();
			}
			dialog.dismiss();
		});
	}

	/**
	 * Shared success path of add and update. It posts the saved record in a DayInfoEvent and a
	 * BookChangeEvent carrying null, refreshes the widget remote views, and then closes the
	 * screen.
	 */
	private void opComplete() {
		closeLoadingDialog();
		MToast.show("保存成功");
		EventBus.getDefault().post(new DaysEvent.DayInfoEvent(mInfo));
		EventBus.getDefault().post(new DaysEvent.BookChangeEvent(null));
		WidgetUtils.updateRemoteViews(this);
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_add;
	}
}
