/*
 * Pages one category of wallpapers into a three-column grid with pull-to-refresh and load-more,
 * and each card's click listener opens a detail screen. onCreate reads the arguments written by
 * newInstance; onActivityCreated wires the grid and the inner BizhiAdapter and then calls
 * onRefresh. getList checks the network and picks one of three ApiImage requests by channel, and
 * every callback ends in initData or initError. The shared field page is the offset of the next
 * request: onRefresh resets it to 0, each success grows it, and initData reads it to choose
 * between replacing and appending.
 */
package com.lormelia.xdays.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.MBaseAppData;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.NetUtils;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.muzhi.mdroid.tools.Tools;
import com.lormelia.core.bizhi.WallPaperConstants;
import com.lormelia.core.bizhi.api.ApiImage;
import com.lormelia.core.bizhi.info.ImageInfo;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.ui.activity.BizhiDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分页列表
 */
public class BizhiListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys; newInstance writes and onCreate reads the values under the same names.
     */
    private static final String ARG_CHANNEL = "channel";
    private static final String ARG_ORDER = "orderby";
    private static final String ARG_PID = "pid";

    private View mView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BizhiAdapter mAdapter = null;
    private View mEmptyView;

    /**
     * 渠道
     */
    private int channel;
    /**
     * 一级分类
     */
    private String pid;
    /**
     * 排列顺序
     */
    private int orderBy = 0;
    /**
     * Offset of the next request rather than a page index; channels 0 and 1 add 27 per success,
     * and channel 2 adds the count received.
     */
    private int page = 0;
    private int pageSize = 27;
    private GridLayoutManager layoutManager;
    private Context mContext;

    public static BizhiListFragment newInstance(int channel, String tag_1, int orderby) {
        BizhiListFragment fragment = new BizhiListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL, channel);
        args.putString(ARG_PID, tag_1);
        args.putInt(ARG_ORDER, orderby);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance; without them getArguments() returns null and these
        // reads throw.
        channel = getArguments().getInt(ARG_CHANNEL);
        pid = getArguments().getString(ARG_PID);
        orderBy = getArguments().getInt(ARG_ORDER);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.mdroid_common_recyclerview, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) Tools.getViewById(mView, R.id.swipeLayout);
        mRecyclerView = (RecyclerView) Tools.getViewById(mView, R.id.rv_list);
        // Inflated against the list's parent for layout params but left unattached; it is handed
        // to the adapter by setEmptyView, and tapping it reloads from offset 0.
        mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyView.setOnClickListener(v -> onRefresh());
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The grid, NetUtils and the adapter's convert all use this context, so it is set before
        // anything else here.
        mContext = getActivity();
        mAdapter = new BizhiAdapter();
        layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        RecycleViewSpaceItemDecoration itemDecoration = new RecycleViewSpaceItemDecoration(3, ScreenUtils.dp2px(mContext, 10), true);
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter.openLoadAnimation();
        //事件
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(false);
        initEvent();
        onRefresh();
    }

    /**
     * 请求图片列表
     */
    private void getList() {
        // Offline: the empty view shows a network hint, and both the spinner and the load-more
        // footer are stopped so neither keeps spinning.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            mAdapter.setEmptyView(mEmptyView);
            ((TextView) Tools.getViewById(mEmptyView, R.id.emptyText)).setText("请检查网络");
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.loadMoreComplete();
            return;
        }
        // Only channels 0, 1 and 2 send a request; with any other value no callback runs and the
        // refresh spinner stays on.
        if (channel == 0) {
            getImgListAndroid();
        } else if (channel == 1) {
            getImgListAndroidHori();
        } else if (channel == 2) {
            getImgList360();
        }
    }

    /**
     * 获取图片列表，安卓壁纸频道
     */
    private void getImgListAndroid() {
        ApiImage.getImageList_Android(pid, page, pageSize, orderBy, new ApiDataCallback<List<ImageInfo>>() {
            @Override
            public void onSuccess(List<ImageInfo> imageInfoList) {
                // Null is turned into an empty list so initData and the adapter always get a list.
                if (imageInfoList == null) {
                    imageInfoList = new ArrayList<>();
                }
                initData(imageInfoList);
                // Added after initData so the first result is seen at offset 0 and replaces the
                // list; three successes move the offset through 27, 54 and 81.
                page += pageSize;
            }

            @Override
            public void onError(int code, String msg) {
                initError(msg);
            }
        });
    }

    private void getImgListAndroidHori() {
        ApiImage.getImageList_Android_Hori(pid, page, pageSize, orderBy, new ApiDataCallback<List<ImageInfo>>() {
            @Override
            public void onSuccess(List<ImageInfo> imageInfoList) {
                if (imageInfoList == null) {
                    imageInfoList = new ArrayList<>();
                }
                initData(imageInfoList);
                page += pageSize;
            }

            @Override
            public void onError(int code, String msg) {
                initError(msg);
            }
        });
    }

    /**
     * 获取360图片列表
     */
    private void getImgList360() {
        // Requests a fixed 18 items from the current offset for category pid; orderBy is not sent.
        ApiImage.getImageList_360(pid, page, 18, new ApiDataCallback<List<ImageInfo>>() {
            @Override
            public void onSuccess(List<ImageInfo> imageInfoList) {
                // A null or empty result leaves the list and offset unchanged, stops the spinner
                // and the footer, and sets the empty view.
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    initData(imageInfoList);
                    // Advances by what arrived: 18 items take the offset from 0 to 18, and a short
                    // page of 5 from 18 to 23.
                    page += imageInfoList.size();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.loadMoreComplete();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }

            @Override
            public void onError(int code, String msg) {
                initError(msg);
            }
        });
    }

    /**
     * 加载错误提示
     */
    private void initError(String msg) {
        // Clears both loading states so the user can pull or scroll again; a null or empty msg
        // keeps the empty view's current text.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        mAdapter.setEmptyView(mEmptyView);
        if (msg != null && !msg.equals("")) {
            ((TextView) Tools.getViewById(mEmptyView, R.id.emptyText)).setText(msg);
        }
    }

    /**
     * 加载数据
     */
    private void initData(List<ImageInfo> imageInfoList) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // At offset 0 the adapter's data is replaced, which also drops the rows from before a
        // refresh; otherwise the new items are appended.
        if (page == 0) {
            mAdapter.setNewData(imageInfoList);
        } else {
            mAdapter.addData(imageInfoList);
            mAdapter.loadMoreComplete();
        }
    }

    private void initEvent() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageInfo imageInfo = (ImageInfo) adapter.getItem(position);
            EventBus.getDefault().post(new DaysEvent.SelectImageEvent(imageInfo.getThumbMiddle()));
        });
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off before the offset goes back to 0, so the footer does not fire
        // during the reload.
        mAdapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setRefreshing(true);
        page = 0;
        getList();
    }

    /**
     * 上拉加载监听
     */
    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    /**
     * Binds one wallpaper card per ImageInfo using the fragment's mContext, so it can bind only
     * after onActivityCreated has set that field.
     */
    class BizhiAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

        public BizhiAdapter() {
            super(R.layout.common_wallpaper_card_list_item_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ImageInfo item) {
            // Rows are recycled, so the express_ad_container view is hidden and emptied on every
            // bind to drop anything a previous item left in it.
            ViewGroup container = helper.getView(R.id.express_ad_container);
            container.setVisibility(View.GONE);
            container.removeAllViews();
            ImageView imageView = helper.getView(R.id.iv_thumb);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Sets a fixed height of 170dp, converted to pixels, on every card's image.
            layoutParams.height = ScreenUtils.dp2px(mContext, 170);
            imageView.setLayoutParams(layoutParams);
            imageView.setVisibility(View.VISIBLE);
            String imgUrl = item.getThumbMiddle();
            // The placeholder drawable comes from WallPaperConstants.bgRandom() and shows until
            // Glide finishes loading the thumbnail.
            int bgRandom = WallPaperConstants.bgRandom();
            Glide.with(mContext).load(imgUrl).placeholder(bgRandom).into(imageView);

            // setOnClickListener replaces any click listener set earlier on this view; a tap opens
            // the detail screen with the item as a one-item JSON list under "json".
            helper.getConvertView().setOnClickListener(v -> {
                //跳转详情页
                Bundle bundle = new Bundle();
                bundle.putString("json", MBaseAppData.getGson().toJson(Collections.singletonList(item)));
                Tools.openActivity(mContext, BizhiDetailActivity.class, bundle);
            });
        }
    }
}
