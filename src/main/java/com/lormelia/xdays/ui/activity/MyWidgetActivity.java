/*
 * Lets the user place a day-count home-screen widget. The top grid shows saved WidgetInfo rows
 * from DbWidget, and the bottom grid shows template images named by Constants.getWidgetList.
 * Tapping a saved widget broadcasts ADD_ACTION to WidgetProviderDays with the host widget id,
 * records that id on the item, saves it and closes. Tapping a template opens MakeWidgetActivity at
 * once if an event came in the intent. Otherwise it remembers the template and opens
 * MyEventListActivity, whose item tap posts WidgetSelectDayEvent back to onWidgetSelectDayEvent.
 * Both lists load on background threads and publish through runOnUiThread, and a WidgetInfoEvent
 * reloads the saved list.
 */
package com.lormelia.xdays.ui.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.Tools;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.views.WidgetTemplateView;
import com.lormelia.xdays.views.WidgetView;
import com.lormelia.xdays.widget.WidgetProviderDays;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ViewInject;

public class MyWidgetActivity extends BaseActivity {

	/**
	 * Marked for xUtils view injection; initView uses both RecyclerViews directly.
	 */
	@ViewInject(R.id.mRecyclerView)
	private RecyclerView mRecyclerView;
	@ViewInject(R.id.mRecyclerView2)
	private RecyclerView mRecyclerView2;

	private WidgetAdapter adapter;
	private ItemTemplateAdapter tempAdapter;

	/**
	 * Event passed in through the "info" extra; when it is null, a template tap has to send the
	 * user to pick an event first.
	 */
	private DayMatterInfo mDayMatterInfo = null;
	/**数据*/
    private List<WidgetInfo> mList = null;
    /**
     * Host widget id sent with ADD_ACTION and stored on the chosen WidgetInfo; it stays 0 unless
     * the "widgetId" extra is present.
     */
    int mAppWidgetId = 0;
    /**空布局*/
    private View mEmptyView;
    private TextView emptyText;

    @Override
	protected int getLayoutId(){
		return R.layout.activity_my_widget;
	}

	@Override
	protected void initView() {
		setActionBarTitle("我的小组件");
		showLeftIcon();

		// With EXTRA_APPWIDGET_ID the page only returns that id as RESULT_OK and closes. The return
		// keeps the rest of initView from running on a finishing activity.
		if(getIntent().hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)){
			// If the key is present but holds no int, the value falls back to
			// INVALID_APPWIDGET_ID.
			mAppWidgetId = getIntent().getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			Intent intent = new Intent();
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}

		if(getIntent().hasExtra("widgetId")){
			mAppWidgetId = getIntent().getIntExtra("widgetId", 0);
		}

		if(getIntent().hasExtra("info")){
			mDayMatterInfo = (DayMatterInfo)getIntent().getSerializableExtra("info");
		}

		// Inflated against the RecyclerView's parent only for layout params; showEmpty later gives
		// it to the saved-widget adapter.
		mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
		emptyText = mEmptyView.findViewById(R.id.emptyText);
		emptyText.setText("点击以下模板创建小组件");
		emptyText.setTextColor(Color.parseColor("#333333"));
		TextUtils.setDrawable(mContext,emptyText, com.lormelia.xdays.R.drawable.ic_empty_file,1,15);

		mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
		RecycleViewSpaceItemDecoration sid = new RecycleViewSpaceItemDecoration(3,10,true);

		mRecyclerView.addItemDecoration(sid);
		adapter = new WidgetAdapter();
		mRecyclerView.setAdapter(adapter);

		mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext,3));
		RecycleViewSpaceItemDecoration sid2 = new RecycleViewSpaceItemDecoration(3,10,true);
		mRecyclerView2.addItemDecoration(sid2);
		tempAdapter = new ItemTemplateAdapter();
		mRecyclerView2.setAdapter(tempAdapter);

		initData();

		// Template names are read off the main thread, and each name becomes a WidgetInfo with
		// only resId set. The adapter is updated back on the UI thread.
		new Thread(() -> {
			List<String> widgetList = Constants.getWidgetList(this);
			List<WidgetInfo> inflist = new ArrayList<>();
			for (String os : widgetList) {
				WidgetInfo info = new WidgetInfo();
				info.resId = os;
				inflist.add(info);
			}
			runOnUiThread(() -> tempAdapter.setNewData(inflist));
		}).start();
	}

    private void initData() {
    	// mList is written on the worker thread and read only inside the posted UI runnable, so
    	// setNewData and showEmpty see the same list.
    	new Thread(()->{
    		mList = DbWidget.getList();
    		runOnUiThread(()->{
                adapter.setNewData(mList);
                showEmpty();
    		});
    	}).start();
    }

    /**
     * Detaches the empty view from any previous parent before reattaching, since a view may belong
     * to only one parent; with saved rows present, nothing is done.
     */
    private void showEmpty() {
		if (mList == null || mList.size() == 0) {
			ViewGroup parent = (ViewGroup) mEmptyView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
			adapter.setEmptyView(mEmptyView);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWidgetInfoEvent(DaysEvent.WidgetInfoEvent os){
		initData();
	}

	/**
	 * The pending pair for making a widget: makeWidgetInfo is set by a template tap just before
	 * the event picker opens, and makeDayMatterInfo by the picker's reply. If no template was
	 * tapped, the bundle carries a null widget.
	 */
	private DayMatterInfo makeDayMatterInfo = null;
	private WidgetInfo makeWidgetInfo = null;
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWidgetSelectDayEvent(DaysEvent.WidgetSelectDayEvent os){
		makeDayMatterInfo = os.getInfo();
		Bundle bundle = new Bundle();
		bundle.putSerializable("dayInfo", makeDayMatterInfo);
		bundle.putSerializable("widget", makeWidgetInfo);
		Tools.openActivity(mContext, MakeWidgetActivity.class, bundle);
	}

	/**小组件列表数据适配器*/
	class WidgetAdapter extends BaseQuickAdapter<WidgetInfo, BaseViewHolder> {
		public WidgetAdapter() {
			super(R.layout.widget_list_item);
		}

		@Override
		protected void convert(BaseViewHolder holder, final WidgetInfo item) {
			WidgetView mWidgetView = holder.getView(R.id.mWidgetView);
			// A widget whose preview cannot be drawn only logs the error, so the other items in
			// the grid still bind.
			try {
				mWidgetView.setData(item);
			} catch (Exception e) {
				e.printStackTrace();
			}

			View convertView = holder.getConvertView();
			convertView.setOnClickListener(v ->{
				//选中桌面小组件发送广播
				Intent intent = new Intent(mContext,WidgetProviderDays.class);
				// The broadcast carries the WidgetInfo and the host widget id so the provider
				// knows what to draw and where.
				intent.setAction(WidgetProviderDays.ADD_ACTION);
				intent.putExtra("info", item);
				intent.putExtra(WidgetProviderDays.EXTRA_WIDGET_ID, mAppWidgetId);
				sendBroadcast(intent);
				// The id is added to the item before DbWidget.update, so the saved row records
				// this placement.
				item.addWidget(mAppWidgetId);
				DbWidget.update(item);
				//关闭页面
				finish();
			});
		}
	}

	class ItemTemplateAdapter extends BaseQuickAdapter<WidgetInfo, BaseViewHolder> {

		public ItemTemplateAdapter() {
			super(R.layout.widget_list_item_template);
		}

		@Override
		protected void convert(BaseViewHolder holder, final WidgetInfo item) {
			// The template bitmap is loaded from assets by resId on every bind.
			Bitmap back = FileUtil.getImageFromAssets(mContext,item.resId);
			WidgetTemplateView mWidgetTemplateView = holder.getView(R.id.mWidgetTemplateView);

			mWidgetTemplateView.setBack(back);

			View convertView = holder.getConvertView();
			convertView.setOnClickListener(v->{
				Bundle bundle = new Bundle();
				if(mDayMatterInfo==null){
					//先选择事件，再制作小组件
					makeWidgetInfo = item;
					Tools.openActivity(mContext, MyEventListActivity.class);
				}else{
					// The event already chosen is sent along with this template, so the picker
					// step is skipped.
					bundle.putSerializable("dayInfo", mDayMatterInfo);
					bundle.putSerializable("widget", item);
					Tools.openActivity(mContext, MakeWidgetActivity.class, bundle);
				}
			});
		}
	}
}
