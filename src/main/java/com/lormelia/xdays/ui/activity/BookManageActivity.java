/*
 * Manages the list of countdown books kept in the local database. The books are shown in a
 * RecyclerView whose rows can be dragged and reordered, except the first lockItemCount rows. The
 * add button opens BookAddActivity until maxCount rows exist, and tapping an unlocked row opens it
 * in edit mode through the "info" extra. BookChangeEvent and BookDeleteEvent both call initData,
 * which rebuilds the adapter and touch helper and then wires the listeners again. The drag flags
 * are checked in onDestroy.
 */
package com.lormelia.xdays.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookManageActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private XButton btn_add;
    private ItemDragAdapter mAdapter;
    private HomeItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;

    private TextView mRightTxtButton;
    private List<DayBookInfo> list = new ArrayList<>();

    /**
     * Set after any drag ends, whether or not the row actually changed position.
     */
    private boolean isDrag = false;
    private boolean isDelete = false;
    private boolean isAdd = false;

    /**
     * Both limits act on adapter positions and counts. Taps on positions 0 to 4 are ignored, and
     * onMove lets only rows from position 5 move. maxCount 15 means a 16th book cannot be added
     * from here.
     */
    private int lockItemCount = 5;
    private int maxCount = 15;

    @Override
    protected void initView() {
        setActionBarTitle("倒数本管理");
        showLeftIcon();
        // btn_add must be found before initData runs, because initData ends with initEvent, which
        // sets the add listener on it.
        btn_add = findViewById(R.id.btn_add);
        mRightTxtButton = findViewById(R.id.title_txv_right_text);

        initData();

        initEvent();
    }

    @Override
    protected void onDestroy() {
        // onBookListChanged runs only if a drag, delete or add flag was set while this screen was
        // open.
        if (isDrag || isDelete || isAdd) {
            onBookListChanged();
        }
        super.onDestroy();
    }

    /**
     * The handler runs on the main thread because initData touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(DaysEvent.BookChangeEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookDeleteEvent(DaysEvent.BookDeleteEvent event) {
        initData();
    }

    /**
     * A fresh adapter and callback are built on every reload. The old ItemTouchHelper is detached
     * before the new one is attached, so the list never has two helpers handling gestures.
     * Listeners live on the replaced adapter, which is why initEvent is called again at the end.
     */
    private void initData() {
        list = DbBook.getList();
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ItemDragAdapter(list);

        mItemDragAndSwipeCallback = new HomeItemDragAndSwipeCallback(mAdapter);
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Swipes are accepted in both horizontal directions, whether START or END.
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        // This links the adapter to the helper so that a long press on a row can start a drag.
        mAdapter.enableDragItem(mItemTouchHelper);
        mRecyclerView.setAdapter(mAdapter);

        initEvent();
    }

    /**
     * A draggable list adapter with an isEdit flag. setEdit rebinds every row so the new state is
     * applied at once.
     */
    class ItemDragAdapter extends BaseItemDraggableAdapter<DayBookInfo, BaseViewHolder> {
        private boolean isEdit = false;

        public ItemDragAdapter(List list) {
            super(R.layout.lastday_book_manage_list_item, list);
        }

        public void setEdit(boolean isEdit) {
            this.isEdit = isEdit;
            notifyDataSetChanged();
        }

        public boolean getEdit() {
            return isEdit;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DayBookInfo item) {
            helper.setText(R.id.tv_name, item.name);
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setImageBitmap(FileUtil.getImageFromAssets(mContext, item.icon));
            ImageView iv = helper.getView(R.id.iv);
            ImageView iv_del = helper.getView(R.id.iv_del);
            iv.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);

            iv_del.setOnClickListener(v -> {
                if (isEdit) {
                    getItemCount();
                }
            });
        }
    }

    private void onBookListChanged() {
    }

    public class HomeItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {

        public HomeItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
            super(adapter);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // With lockItemCount 5, rows 0 to 4 refuse to move, and row 5 onward can be dragged
            // among themselves.
            if (source.getAdapterPosition() >= lockItemCount && target.getAdapterPosition() >= lockItemCount) {
                return true;
            }
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Movement flags come unchanged from the library callback. Only onMove applies the
            // locked-row rule.
            return super.getMovementFlags(recyclerView, viewHolder);
        }
    }


    private void initEvent() {
        btn_add.setOnClickListener(v -> {
            // The count is the adapter's row count. For example, 14 books opens the add screen,
            // while 15 shows the limit toast naming maxCount.
            if (mAdapter.getItemCount() < maxCount) {
                Tools.openActivity(mContext, BookAddActivity.class);
            } else {
                MToast.show("最多只可添加" + maxCount + "个倒数本");
            }
        });

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                isDrag = true;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < lockItemCount) {
                return;
            }
            DayBookInfo item = (DayBookInfo) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // BookAddActivity reads the "info" extra to enter edit mode with this book.
            bundle.putSerializable("info", item);
            Tools.openActivity(mContext, BookAddActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_manage;
    }

}
