/*
 * Shows the drawer list of day books, with a synthetic "全部" entry placed first whose count is the
 * sum of every book's day count. Tapping an entry posts a BookChangeEvent, the same event type
 * this fragment subscribes to, and closes the drawer, so the list is rebuilt as well. Book delete
 * events rebuild it too, and the manage button is gated on login.
 */
package com.lormelia.xdays.ui.fragment;

import android.view.Gravity;
import android.widget.ListView;

import com.muzhi.mdroid.tools.Tools;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.BookAdapter;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.ui.activity.BookManageActivity;
import com.lormelia.xdays.ui.activity.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuDrawerFragment extends BaseFragment {

    private ListView mListView;
    private BookAdapter adapter;

    @Override
    protected void initView() {
        mListView = getViewById(R.id.mListView);
        adapter = new BookAdapter(mContext);
        mListView.setAdapter(adapter);
        initEvent();
    }

    @Override
    protected void initData() {
        List<DayBookInfo> bookList = DbBook.getList();
        // The aggregate entry has an empty bookId; TabHomeFragment recognises it by the name "全部"
        // and loads every day for it.
        DayBookInfo all = new DayBookInfo("", "全部", "icon/ico_8@3x.png", true);
        int count = 0;
        for (DayBookInfo book : bookList) {
            // Each book is counted with its own query; for example, books holding 3 and 5 days
            // give the aggregate a count of 8.
            book.count = DbDay.getCountByBook(book.bookId);
            count += book.count;
        }
        all.count = count;
        // Inserted only after the loop, so the aggregate entry never adds its own count to the
        // total.
        bookList.add(0, all);
        adapter.setList(bookList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookEvent(DaysEvent.BookChangeEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookDeleteEvent(DaysEvent.BookDeleteEvent event) {
        initData();
    }

    private void initEvent() {
        // The adapter hands back the clicked item as an Object, which must be a DayBookInfo for
        // the cast to succeed.
        adapter.setOnItemClickListener((position, obj) -> {
            EventBus.getDefault().post(new DaysEvent.BookChangeEvent((DayBookInfo) obj));
            MainActivity.getInstance();
            MainActivity.mDrawerLayout.closeDrawer(Gravity.START);
        });

        getViewById(R.id.btn_manage).setOnClickListener(view -> add());
    }


    private void add() {
        if (AppData.isLogin()) {
            Tools.openActivity(mContext, BookManageActivity.class);
        } else {
            onLoginDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drawer;
    }
}
