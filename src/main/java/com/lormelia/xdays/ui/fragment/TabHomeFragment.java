/*
 * Home tab that lists the day items of the selected book, or of all books, as a vertical list or a
 * two-column grid. Above the list, a banner shows the first item marked showTop, or the first item
 * when none is marked. mInfo holds the book chosen through BookChangeEvent, with null meaning all.
 * showGrid picks the layout, and initData rebuilds the adapter, layout manager and decoration on
 * every reload. Day and book events from elsewhere trigger that rebuild.
 */
package com.lormelia.xdays.ui.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.muzhi.mdroid.tools.RecycleViewDivider;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.calendar.LunarUtils;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.DaysAdapter;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayAddActivity;
import com.lormelia.xdays.ui.activity.MainActivity;
import com.lormelia.xdays.utils.DayPageUtils;
import com.lormelia.xdays.utils.DayUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeFragment extends BaseFragment {

    private LinearLayout layout_home_top;
    private TextView tv_top_title;
    private TextView tv_top_date;
    private TextView tv_top_time;
    private RecyclerView mRecyclerView;
    private DaysAdapter mAdapter = null;
    private RecycleViewDivider mRecycleViewDivider = null;
    private RecycleViewSpaceItemDecoration sit = null;
    private View mEmptyView;
    private TextView emptyText;

    private void add() {
        if (AppData.isLogin()) {
            Tools.openActivity(mContext, DayAddActivity.class);
        } else {
            onLoginDialog();
        }
    }

    @Override
    protected void initView() {
        setActionBarTitle("倒数日");
        showRightButton(R.drawable.ic_fun_add, view -> add());

        layout_home_top = getViewById(R.id.layout_home_top);
        tv_top_title = getViewById(R.id.tv_top_title);
        tv_top_date = getViewById(R.id.tv_top_date);
        tv_top_time = getViewById(R.id.tv_top_time);
        mRecyclerView = getViewById(R.id.rv_list);

        mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = mEmptyView.findViewById(R.id.emptyText);
        emptyText.setText("点击右上角 + 添加倒数日");
        emptyText.setTextColor(Color.parseColor("#333333"));
        TextUtils.setDrawable(mContext, emptyText, R.drawable.ic_empty_file, 1, 15);
        emptyText.setOnClickListener(view -> add());

        // Created up front so that the first initData has an existing divider to remove.
        mRecycleViewDivider = new RecycleViewDivider(mContext, 10, getResources().getColor(R.color.transparent));
        initEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookChangeEvent(DaysEvent.BookChangeEvent event) {
        // An event without a book keeps the current selection but still reloads the list.
        if (event.getInfo() != null) {
            mInfo = event.getInfo();
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookDeleteEvent(DaysEvent.BookDeleteEvent event) {
        // Matched by name; deleting the book on screen falls back to showing every day.
        if (event.getInfo() != null && mInfo != null && event.getInfo().name.equals(mInfo.name)) {
            mInfo = null;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayInfoEvent(DaysEvent.DayInfoEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayDeleteEvent(DaysEvent.DayDeleteEvent event) {
        initData();
    }

    private DayBookInfo mInfo = null;

    @Override
    protected void initData() {
        // Both decorations are removed before one is re-added, so toggling the layout never stacks
        // spacing.
        mRecyclerView.removeItemDecoration(mRecycleViewDivider);
        mRecyclerView.removeItemDecoration(sit);
        if (!showGrid) {
            // A fresh adapter is created on each reload, using list items with mode 0 or grid
            // items with mode 1.
            mAdapter = new DaysAdapter(0, R.layout.lastday_day_list_item);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecycleViewDivider = new RecycleViewDivider(mContext, 15, getResources().getColor(R.color.transparent));
            mRecyclerView.addItemDecoration(mRecycleViewDivider);
            layout_home_top.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new DaysAdapter(1, R.layout.lastday_day_grid_item);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            sit = new RecycleViewSpaceItemDecoration(2, ScreenUtils.dp2px(mContext, 15));
            mRecyclerView.addItemDecoration(sit);
            layout_home_top.setVisibility(View.GONE);
        }
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is switched off, since the whole list is loaded in one query.
        mAdapter.setEnableLoadMore(false);
        if (mInfo != null) {
            setActionBarTitle("倒数日·" + mInfo.name);
            // The drawer's aggregate entry has an empty bookId, so it is recognised by name and
            // loads every day.
            if (mInfo.name.equals("全部")) {
                list = DbDay.getList();
            } else {
                list = DbDay.getListByBook(mInfo.bookId);
            }
        } else {
            setActionBarTitle("倒数日·全部");
            list = DbDay.getList();
        }
        mAdapter.setNewData(list);
        initTop();
        showEmpty();
    }

    private void showEmpty() {
        if (list == null || list.size() == 0) {
            ViewGroup parent = (ViewGroup) mEmptyView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 初始化置顶显示
     */
    private void initTop() {
        // An empty list hides the banner and skips it entirely, so list.get(0) below is never
        // reached on an empty list.
        if (list == null || list.size() == 0) {
            layout_home_top.setVisibility(View.GONE);
            return;
        } else if (!showGrid) {
            layout_home_top.setVisibility(View.VISIBLE);
        }
        DayMatterInfo topInfo = list.get(0);
        // Only the first item marked showTop is used, even when several are marked.
        for (DayMatterInfo info : list) {
            if (info.showTop) {
                topInfo = info;
                break;
            }
        }
        String date = Constants.formatObjDate(topInfo.date, true, true);
        tv_top_date.setText(date);
        int d = Constants.getDayIns(topInfo.date);
        // A difference of 0 shows "今天"; otherwise the magnitude is shown, so both -5 and 5 display
        // "5", while the signed value goes to DayUtils.getDayName.
        String day = (d == 0 ? "今天" : String.valueOf(Math.abs(d)));
        tv_top_time.setText(day);
        tv_top_title.setText(DayUtils.getDayName(topInfo.name, d, 0));
        final int topIndex = list.indexOf(topInfo);
        // The index is taken from list, which was handed to the adapter by setNewData, so
        // openDetail receives the adapter's data with a matching position.
        layout_home_top.setOnClickListener(view -> DayPageUtils.openDetail(mContext, topIndex, mAdapter.getData()));
    }

    private void initEvent() {
        //顶部菜单点击事件（展开侧边栏）
        showLeftButton(R.drawable.ic_menu, v -> {
            MainActivity.getInstance();
            MainActivity.mDrawerLayout.openDrawer(Gravity.START);
        });
        getViewById(R.id.title_imgv_right_icon2).setOnClickListener((view) -> {
            // The layout can be toggled only while the adapter holds data.
            if (mAdapter.getData().size() > 0) {
                showGrid = !showGrid;
                initData();
            }
        });
    }

    private LunarUtils mLunarUtils = new LunarUtils();
    private List<DayMatterInfo> list = null;
    /**
     * False means the vertical list with the banner; true means the two-column grid.
     */
    private boolean showGrid = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

}
