/*
 * Shows the locally stored books in a list so the user can pick one. A tap posts a SelectBookEvent
 * carrying that book and closes the screen. The add button opens BookAddActivity, and any
 * BookChangeEvent reloads the list from the database.
 */
package com.lormelia.xdays.ui.activity;

import android.widget.ListView;

import com.muzhi.mdroid.tools.Tools;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.BookAdapter;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookSelectActivity extends BaseActivity {
    private ListView mListView;
    private BookAdapter adapter;


    @Override
    protected void initView() {
        setActionBarTitle("倒数本");
        showLeftIcon();
        mListView = getViewById(R.id.mListView);


        adapter = new BookAdapter(mContext);
        mListView.setAdapter(adapter);

        initData();
        initEvent();
    }


    /**
     * The list is re-read from the database and handed to the existing adapter, so a book saved on
     * the add screen appears when the user returns.
     */
    private void initData() {
        List<DayBookInfo> list = DbBook.getList();
        adapter.setList(list);
        initEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(DaysEvent.BookChangeEvent event) {
        initData();
    }


    private void initEvent() {
        adapter.setOnItemClickListener((position, obj) -> {
            // The adapter hands back an untyped object, and it is cast to the book model here
            // before the event is posted.
            EventBus.getDefault().post(new DaysEvent.SelectBookEvent((DayBookInfo) obj));
            finish();
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> Tools.openActivity(mContext, BookAddActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_select;
    }

}
