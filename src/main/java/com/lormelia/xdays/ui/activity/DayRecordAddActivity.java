/*
 * Lets the user write or edit a short text record for one day item, then adds, updates or deletes
 * it through ApiDayRecord. initView reads the "info" extra (the parent DayMatterInfo) and an
 * optional "record" extra. A record in the extras puts the screen in edit mode; without one a
 * blank DayRecordInfo is created. save checks the text, stamps the date and picks add or update.
 * Each remote call shows a loading dialog that its callback closes. On success a RecordInfoEvent
 * is posted and the widgets are refreshed before the screen finishes, and DayRecordListActivity
 * reloads its list on that event.
 */
package com.lormelia.xdays.ui.activity;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.TimeUtils;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.api.ApiDayRecord;
import com.lormelia.xdays.db.DbRecord;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.DayRecordInfo;
import com.lormelia.xdays.utils.WidgetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或编辑记录
 *
 */
public class DayRecordAddActivity extends BaseActivity {
	/**
	 * Text input for the record; its length filter caps typed content at 140 characters.
	 */
	private EditText et_content;
	/**
	 * Parent day item from the "info" extra; add() reads its object id, so adding a record needs
	 * this extra.
	 */
	private DayMatterInfo mDayMatterInfo = null;
	/**
	 * Record being written or edited; it is never null after initView because a fresh instance
	 * replaces a missing extra.
	 */
	private DayRecordInfo mDayRecordInfo = null;

	@Override
	protected void initView() {
		setActionBarTitle("小记录");
		showLeftIcon();

		et_content = getViewById(R.id.et_content);
		et_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(140) });

		if (getIntent().hasExtra("info")) {
			mDayMatterInfo = (DayMatterInfo) getIntent().getSerializableExtra("info");
		}

		if (getIntent().hasExtra("record")) {
			mDayRecordInfo = (DayRecordInfo) getIntent().getSerializableExtra("record");
			// Runs after et_content is bound because it writes into it. Only edit mode reaches
			// here, so the delete button and its divider stay hidden for new records.
			initData();
		}
		// Covers both a missing "record" extra and an extra that deserialized to null.
		if (mDayRecordInfo == null) {
			mDayRecordInfo = new DayRecordInfo();
		}

		findViewById(R.id.btn_save).setOnClickListener(v -> save());
		findViewById(R.id.btn_delete).setOnClickListener(v -> deleteDialog());
	}

	private void initData() {
		if (mDayRecordInfo != null) {
			et_content.setText(mDayRecordInfo.txt);
			findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
			findViewById(R.id.view_line).setVisibility(View.VISIBLE);
		}
	}

	private void save() {
		// Whitespace-only input trims to empty and is rejected with a toast before any field of
		// the record changes.
		String txt = et_content.getText().toString().trim();
		if (txt.equals("")) {
			MToast.show("请输入记录内容");
			return;
		}
		mDayRecordInfo.txt = txt;
		// The date is overwritten with the current date on every save, edits included, so the list
		// row shows when the record was last saved.
		mDayRecordInfo.date = TimeUtils.getDate();
		// A record with no dayObjId or an empty object id is treated as new and created; any other
		// record goes to update.
		if (mDayRecordInfo.dayObjId == null || mDayRecordInfo.getObjId().equals("")) {
			add();
		} else {
			update();
		}
	}

	private void add() {
		this.showLoadingDialog();
		// The parent's object id links the new record to its day item. On error the dialog is
		// closed here because opComplete is not reached.
		ApiDayRecord.addRecordInfo(this, mDayMatterInfo.getObjId(), mDayRecordInfo, new ApiDataCallback<DayRecordInfo>() {
			@Override
			public void onSuccess(DayRecordInfo obj) {
				opComplete();
			}
			@Override
			public void onError(int errorCode, String errorMsg) {
				closeLoadingDialog();
				MToast.show("保存失败:" + errorMsg);
			}
		});
	}

	private void update() {
		this.showLoadingDialog();
		ApiDayRecord.updateRecordInfo(this, mDayRecordInfo, new ApiDataCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean isSuccess) {
				// The server can answer without error and still report false, which is handled
				// like a failure.
				if (isSuccess) {
					opComplete();
				} else {
					closeLoadingDialog();
					MToast.show("保存失败");
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				closeLoadingDialog();
				MToast.show("保存失败:" + errorMsg);
			}
		});
	}

	private void delete() {
		this.showLoadingDialog();
		ApiDayRecord.deleteRecordInfo(this, mDayRecordInfo, new ApiDataCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean aBoolean) {
				closeLoadingDialog();
				// After the server confirms, the local copy is removed by its local id so the
				// database matches the server.
				DbRecord.delete(mDayRecordInfo.id);
				MToast.show("删除成功");
				// Same event and widget refresh as opComplete, so the list screen also reloads
				// after a delete.
				EventBus.getDefault().post(new DaysEvent.RecordInfoEvent(mDayRecordInfo));
				WidgetUtils.updateRemoteViews(mContext);
				finish();
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				closeLoadingDialog();
				MToast.show("删除失败:" + errorMsg);
			}
		});
	}

	private void deleteDialog() {
		showAlertDialog("是否删除?", "确定", "取消", (dialog, which) -> {
			if (which != DialogInterface.BUTTON_POSITIVE) {
				delete();
			}
			// The dialog is dismissed whichever button was pressed.
			dialog.dismiss();
		});
	}

	/**
	 * Shared success path of add and update: closes the dialog, notifies subscribers with the
	 * saved record, refreshes widgets, then closes the screen.
	 */
	private void opComplete() {
		closeLoadingDialog();
		MToast.show("保存成功");
		EventBus.getDefault().post(new DaysEvent.RecordInfoEvent(mDayRecordInfo));
		WidgetUtils.updateRemoteViews(this);
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_record_add;
	}
}
