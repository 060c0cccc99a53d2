/*
 * Shows the records of one day item and opens the editor to add or change them. initView builds
 * the list with a transparent divider and a prepared empty view. When the "info" extra is present,
 * it shows the day summary and loads the records with ApiDayRecord.getRecordList. The "+" button
 * and each row open DayRecordAddActivity with the day item, and rows also pass the tapped record
 * so the editor opens in edit mode. A RecordInfoEvent from that editor triggers a full reload on
 * the main thread.
 */
package com.lormelia.xdays.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.RecycleViewDivider;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.Tools;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.api.ApiDayRecord;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.DayRecordInfo;
import com.lormelia.xdays.views.DaySimpleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录列表
 *
 */
public class DayRecordListActivity extends BaseActivity {
	private DayMatterInfo mInfo = null;
	/**
	 * Last list from a successful load; showEmpty reads it, so after a failed load the empty view
	 * appears only if nothing was loaded before.
	 */
	private List<DayRecordInfo> mList = null;
	private DaySimpleView mDaySimpleView;

	private RecyclerView mRecyclerView;
	private RecycleViewDivider mRecycleViewDivider = null;
	private RecordAdapter mAdapter;
	private View mEmptyView;
	private TextView emptyText;

	private TextView actionbar_title;

	@Override
	protected void initView() {
		setActionBarTitle("小记录");
		showLeftIcon();
		showRightButton(R.drawable.ic_fun_add,v -> {
			// Adding stops at five entries as counted by the adapter; at that point the user gets
			// a toast instead of the editor.
			if (mAdapter.getItemCount() >= 5) {
				MToast.show("最多只可添加5条记录");
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable("info", mInfo);
			Tools.openActivity(mContext, DayRecordAddActivity.class, bundle);
		});

		mDaySimpleView = getViewById(R.id.mDaySimpleView);
		mRecyclerView = getViewById(R.id.recyclerView);
		int color = getResources().getColor(R.color.transparent);
		mRecycleViewDivider = new RecycleViewDivider(mContext, 10, color);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecyclerView.addItemDecoration(mRecycleViewDivider);
		mAdapter = new RecordAdapter();
		mRecyclerView.setAdapter(mAdapter);
		// Inflated against the RecyclerView's parent without attaching, so its layout params are
		// resolved but it is not added to the hierarchy here.
		mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
		emptyText = mEmptyView.findViewById(R.id.emptyText);
		emptyText.setText("点击右上角 + 添加小记录");
		emptyText.setTextColor(Color.parseColor("#333333"));
		TextUtils.setDrawable(mContext, emptyText, R.drawable.ic_empty_file,
				1, 15);

		// Without this extra nothing is loaded and mInfo stays null, so the "+" button would pass
		// a null day item to the editor.
		if (getIntent().hasExtra("info")) {
			mInfo = (DayMatterInfo) getIntent().getSerializableExtra("info");
			mDaySimpleView.setData(mInfo);
			initData();
		}
	}

	private void initData() {
		showLoadingDialog();
		ApiDayRecord.getRecordList(this, mInfo.getObjId(), new ApiDataCallback<List<DayRecordInfo>>() {
			@Override
			public void onSuccess(List<DayRecordInfo> list) {
				closeLoadingDialog();
				mList = list;
				// The adapter is refreshed first; the empty view is set only when the returned
				// list is null or has no items.
				mAdapter.setNewData(list);
				if (list == null || list.size() == 0) {
					showEmpty();
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				closeLoadingDialog();
				showEmpty();
			}
		});
	}

	private void showEmpty() {
		if (mList == null || mList.size() == 0) {
			// A View can have only one parent, so on repeated reloads the empty view is detached
			// from its previous parent before it is set again; removeAllViews clears that whole
			// parent.
			ViewGroup parent = (ViewGroup) mEmptyView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
			mAdapter.setEmptyView(mEmptyView);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRecordInfoEvent(DaysEvent.RecordInfoEvent event) {
		DayRecordInfo info = event.getInfo();
		initData();
	}

	/**
	 * Inner (non-static) class so that row clicks can read the activity's mInfo.
	 */
	class RecordAdapter extends BaseQuickAdapter<DayRecordInfo, BaseViewHolder> {

		public RecordAdapter() {
			super(R.layout.list_item_lastday_record);
		}

		@Override
		protected void convert(BaseViewHolder helper, DayRecordInfo item) {
			helper.setText(R.id.tv_date, item.date);
			helper.setText(R.id.tv_content, item.txt);
			helper.itemView.setOnClickListener(v -> {
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", mInfo);
				// The "record" extra is what puts DayRecordAddActivity into edit mode with delete
				// enabled.
				bundle.putSerializable("record", item);
				Tools.openActivity(mContext, DayRecordAddActivity.class, bundle);
			});
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_record;
	}
}
