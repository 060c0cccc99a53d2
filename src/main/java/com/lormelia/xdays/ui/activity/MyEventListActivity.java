/*
 * Shows the stored day events from DbDay in a RecyclerView, either as a single-column list or as a
 * two-column grid, and acts as a picker. Tapping an event posts a WidgetSelectDayEvent carrying it
 * and closes the page. initView builds the empty-state view once and then calls initData. A
 * DayInfoEvent runs initData again, which rebuilds the adapter, layout manager and spacing
 * decoration and reloads every row from the database. The inner adapter is told at construction
 * whether to bind rows in list style or grid style.
 */
package com.lormelia.xdays.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.tools.RecycleViewDivider;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.ui.MBaseActivity;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.popupmenu.PopupMenuEdit;
import com.lormelia.xdays.utils.DayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的事件列表<br>
 */
public class MyEventListActivity extends MBaseActivity {

    private RecyclerView mRecyclerView;
    /**数据适配器*/
    private ItemAdapter mAdapter = null;
    /**
     * Kept in a field so initData can remove the previous divider before adding a new one;
     * otherwise each reload would add another decoration and the gaps would grow.
     */
    private RecycleViewDivider mRecycleViewDivider = null;
    /**
     * Grid-mode spacing decoration; it stays null until the grid branch of initData runs, and it
     * is also removed at the start of every reload.
     */
    private RecycleViewSpaceItemDecoration spaceDecoration = null;
    /**
     * Rows from the last DbDay read; showEmpty checks this list, not the adapter.
     */
    private List<DayMatterInfo> list = null;

    /**空布局*/
    private View mEmptyView;
    private TextView emptyText;
    /**
     * false builds the list layout with a 15-unit divider; true builds the two-column grid with 15
     * dp spacing.
     */
    private boolean showGrid = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_event;
    }

    @Override
    protected void initView() {
        setActionBarTitle("选择事件");
        showLeftIcon();
        showRightButton(R.drawable.ic_fun_add, v -> Tools.openActivity(mContext,DayAddActivity.class));
        mRecyclerView = getViewById(R.id.rv_list);

        // Passing the RecyclerView's parent gives the view matching layout params, while false
        // leaves it detached until showEmpty hands it to the adapter.
        mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = mEmptyView.findViewById(R.id.emptyText);
        emptyText.setText("点击右上角 + 添加倒数日");
        emptyText.setTextColor(Color.parseColor("#333333"));
        TextUtils.setDrawable(mContext,emptyText, com.lormelia.xdays.R.drawable.ic_empty_file,1,15);
        // The empty-state text is a second way to reach the add screen besides the toolbar button.
        emptyText.setOnClickListener(v->Tools.openActivity(mContext, DayAddActivity.class));

        //实例化分割线线
        mRecycleViewDivider = new RecycleViewDivider(mContext, 10, getResources().getColor(R.color.transparent));

        initData();
    }

    /**
     * Delivered on the main thread because initData replaces the adapter and decorations on the
     * RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayInfoEvent(DaysEvent.DayInfoEvent os){
        initData();
    }

    private void initData() {
        // Both decorations are removed whatever the current mode, so switching showGrid between
        // reloads never leaves spacing from the other mode attached.
        mRecyclerView.removeItemDecoration(mRecycleViewDivider);
        mRecyclerView.removeItemDecoration(spaceDecoration);
        if(! showGrid){
            // Type 0 makes convert use holderListView.
            mAdapter = new ItemAdapter(0,R.layout.lastday_day_list_item);
            //实例化LinearLayoutManager对象
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            //实例化分割线线
            mRecycleViewDivider = new RecycleViewDivider(mContext, 15, getResources().getColor(R.color.transparent));
            mRecyclerView.addItemDecoration(mRecycleViewDivider);
        }else{
            // Type 1, or any value other than 0, makes convert use holderGridView.
            mAdapter = new ItemAdapter(1,R.layout.lastday_day_grid_item);
            //GridView
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            //Create Space Decoration
            spaceDecoration = new RecycleViewSpaceItemDecoration(2, ScreenUtils.dp2px(mContext, 15.0F));

            mRecyclerView.addItemDecoration(spaceDecoration);
        }
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        //列表数据显示
        mAdapter.setEnableLoadMore(false);
        // The database is read synchronously on the main thread, and the result is shared by the
        // adapter and showEmpty.
        list = DbDay.getList();
        mAdapter.setNewData(list);
        // Runs after setNewData, so the adapter already holds the empty or non-empty data when the
        // empty view is attached.
        showEmpty();
    }

    /**
     * A view can have only one parent, and initData makes a new adapter each time, so the empty
     * view may still sit in the old adapter's container. It is detached first; when the list has
     * rows, nothing is done.
     */
    private void showEmpty() {
        if (list == null || list.size() == 0) {
            ViewGroup parent = (ViewGroup) mEmptyView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**倒数日列表数据适配器*/
    class ItemAdapter extends BaseQuickAdapter<DayMatterInfo, BaseViewHolder> {
        /**
         * 0 selects list binding and any other value selects grid binding; it is fixed for the
         * adapter's lifetime.
         */
        private int mType = 0;
        private PopupMenuEdit mPopupMenuEdit;
        public ItemAdapter(int type, int layoutResId) {
            super(layoutResId);
            this.mType = type ;
        }

        /**
         * Grid label background for events whose day count is negative, that is, dates already
         * passed.
         */
        int color_out = Color.parseColor("#f97b17");
        @Override
        protected void convert(BaseViewHolder holder, DayMatterInfo item) {
            if(mType == 0 ){
                holderListView(holder,item);
            }else{
                holderGridView(holder,item);
            }

            // MyWidgetActivity.onWidgetSelectDayEvent receives this event and opens
            // MakeWidgetActivity; finishing here returns the user to that page.
            holder.itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(new DaysEvent.WidgetSelectDayEvent(item));
                MyEventListActivity.this.finish();
            });
        }

        private void holderListView(BaseViewHolder holder,DayMatterInfo item){
            LinearLayout layout_right = holder.getView(R.id.layout_right);
            layout_right.setBackgroundColor(item.color);
            TextView tvName = holder.getView(R.id.item_name);
            TextView tvTime = holder.getView(R.id.item_time);
            int dayIns = Constants.getDayIns(item.getShowDate());
            // A count of 0 shows "今天"; any other count shows its number, for example 5 as "5" and
            // -3 as "-3".
            tvTime.setText(dayIns==0?"今天":String.valueOf(dayIns));
            // The label comes from the name, the signed day count and the fixed value 13 passed to
            // DayUtils.
            String name = DayUtils.getDayName(item.name,dayIns,13);
            tvName.setText(name);
        }

        private void holderGridView(BaseViewHolder holder,DayMatterInfo item){
            TextView tvName = holder.getView(R.id.item_name);
            tvName.setText(item.name);
            TextView tvTime = holder.getView(R.id.item_time);
            // The event color is set on every bind before the overdue check, so a recycled view
            // never keeps the orange from an earlier past-date item.
            tvName.setBackgroundColor(item.color);

            TextView tvDate = holder.getView(R.id.item_date);
            String showDate = item.getShowDate();
            tvDate.setText(Constants.formatObjDate(showDate));
            int dayIns = Constants.getDayIns(showDate);
            tvTime.setText(dayIns==0?"今天":String.valueOf(dayIns));
            if(dayIns<0){
                tvName.setBackgroundColor(color_out);
            }
        }

        /**
         * Choosing menu type 1 deletes the event from the database, removes it from the adapter's
         * data and then redraws the whole list.
         */
        private void showPopupMenuEdit(View v,DayMatterInfo item){
            mPopupMenuEdit = new PopupMenuEdit(v);
            mPopupMenuEdit.setOnPopupWindowClickListener(os -> {
                Integer type = (Integer)os;
                if (type == 1) {
                	DbDay.delete(item.id);
                    this.mData.remove(item);
                    this.notifyDataSetChanged();
                }
            });
            mPopupMenuEdit.show();
        }
    }
}
