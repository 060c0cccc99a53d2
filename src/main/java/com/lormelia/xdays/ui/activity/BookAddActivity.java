/*
 * Lets the user create a countdown book or edit an existing one, choosing a name of up to 10
 * characters, an icon and a background from two folding grids. A "info" extra switches the screen
 * into edit mode: the book is cloned as a backup and the delete button appears. save() checks
 * login, name and icon, then routes to add() or update() by the book's id. Both paths write the
 * local database first and then sync through ApiDayBook; success posts a BookChangeEvent and
 * closes the screen, while failure undoes the local write.
 */
package com.lormelia.xdays.ui.activity;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.PageUtils;
import com.muzhi.mdroid.views.GridViewEnableFooter;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.BgAdapter;
import com.lormelia.xdays.adapter.IconAdapter;
import com.lormelia.xdays.api.ApiDayBook;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.service.SyncUtil;
import com.lormelia.xdays.utils.DayUtils;
import com.lormelia.xdays.views.LoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookAddActivity extends BaseActivity {
    private EditText et_name;
    private IconAdapter iconAdapter;
    private BgAdapter bgAdapter;
    private GridViewEnableFooter mGridViewEnableFooter1;
    private GridViewEnableFooter mGridViewEnableFooter2;
    private XButton btn_delete;
    /**
     * The book being saved. It is null only until initData runs, which either keeps the passed-in
     * book or creates a new one, so the save, update and delete paths can always dereference it.
     */
    private DayBookInfo mDayBookInfo = null;
    /**
     * Copy of the book as it arrived. A failed update restores name, icon and back from it.
     */
    private DayBookInfo mDayBookBackInfo = null;

    @Override
    protected void initView() {
        setActionBarTitle("倒数本");
        showLeftIcon();
        // The presence of this extra is what makes the screen an edit screen rather than a create
        // screen.
        if (getIntent().hasExtra("info")) {
            mDayBookInfo = (DayBookInfo) getIntent().getSerializableExtra("info");
            // The clone is taken before any field is touched, so it still holds the stored values
            // when updateError needs them.
            mDayBookBackInfo = mDayBookInfo.clone();
        }

        et_name = getViewById(R.id.et_name);
        et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mGridViewEnableFooter1 = getViewById(R.id.mGridViewEnableFooter1);
        mGridViewEnableFooter2 = getViewById(R.id.mGridViewEnableFooter2);

        List<String> iconList = Constants.getIconList(this);
        iconAdapter = new IconAdapter(mContext, iconList);


        mGridViewEnableFooter1.addExpendControlView(new LoadMoreView(mContext));
        mGridViewEnableFooter1.setFoldNum(2);//折叠的行数
        mGridViewEnableFooter1.setAdapter(iconAdapter);

        List<String> bgList = Constants.getBgList(this);
        // The first background entry is dropped here, so this grid never offers it.
        // BookAddActivity2 keeps the full list. The call needs a non-empty list.
        bgList.remove(0);
        bgAdapter = new BgAdapter(mContext, bgList);

        mGridViewEnableFooter2.addExpendControlView(new LoadMoreView(mContext));
        mGridViewEnableFooter2.setFoldNum(2);//折叠的行数
        mGridViewEnableFooter2.setAdapter(bgAdapter);
        btn_delete = getViewById(R.id.btn_delete);
        // Both calls come after every view lookup, because initData shows btn_delete and
        // view_line, and fills et_name.
        initEvent();
        initData();
    }

    private void initData() {
        if (mDayBookInfo != null) {
            et_name.setText(mDayBookInfo.name);
            btn_delete.setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            // A fresh book has no values yet. save() later decides by its id whether it is added
            // or updated.
            mDayBookInfo = new DayBookInfo();
        }
    }

    private void initEvent() {
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteDialog());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    /**
     * The chosen values are copied into mDayBookInfo before validation. A rejected save, such as
     * one with an empty name, therefore still leaves those values in the object, and the next save
     * overwrites them.
     */
    private void save() {
        if (!AppData.isLogin()) {
            PageUtils.openLogin(mContext);
            return;
        }
        String name = et_name.getText().toString();
        String icon = iconAdapter.selectIcon;
        String back = bgAdapter.selectBg;
        mDayBookInfo.icon = icon;
        mDayBookInfo.name = name;
        mDayBookInfo.back = back;

        if (name.equals("")) {
            MToast.show("请输入名称");
            return;
        }
        // The icon adapter reports an empty string when no icon has been picked. That case blocks
        // the save just like an empty name does.
        if (mDayBookInfo.icon.equals("")) {
            MToast.show("请选择一个图标");
            return;
        }
        // A positive id means the book already has a local row and only needs an update. Otherwise
        // it is new.
        if (mDayBookInfo.id > 0) {
            //更新
            update();
        } else {
            add();
        }
    }

    private void add() {
        // The duplicate-name check looks only at the local database, and it runs before a bookId
        // is generated.
        if (DbBook.isExist(mDayBookInfo.name)) {
            MToast.show("倒数本名称已经存在");
            return;
        }
        mDayBookInfo.bookId = DayUtils.getBookId();
        // The row is stored before the server call so there is something to sync. The returned id
        // is kept so that either failure callback can delete that same row again.
        int id = DbBook.save(mDayBookInfo);

        showLoadingDialog();
        ApiDayBook.updateBook(this, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                closeLoadingDialog();
                if (aBoolean) {
                    EventBus.getDefault().post(new DaysEvent.BookChangeEvent(mDayBookInfo));
                    MToast.show("保存成功");
                    finish();
                } else {
                    // The server answered false, so the local row from this add is removed and the
                    // database matches its state before the save.
                    DbBook.delete(id);
                    MToast.show("保存失败");
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                closeLoadingDialog();
                DbBook.delete(id);
                MToast.show("保存失败:" + msg);
            }
        });
    }

    private void update() {
        // As in add(), the local write comes first. If the sync fails, updateError writes the old
        // values back over it.
        DbBook.update(mDayBookInfo);
        showLoadingDialog();
        //同步数据到服务器
        ApiDayBook.updateBook(this, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                closeLoadingDialog();
                if (aBoolean) {
                    EventBus.getDefault().post(new DaysEvent.BookChangeEvent(mDayBookInfo));
                    MToast.show("保存成功");
                    finish();
                } else {
                    //恢复原来的值
                    updateError("");
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                closeLoadingDialog();
                //恢复原来的值
                updateError(errMsg);
            }
        });
    }

    /**
     * Only name, icon and back are restored from the backup, and the restored object is written
     * back to the database. An empty or null message gives the plain failure toast. For example,
     * onSuccess(false) passes "" and shows no detail.
     */
    private void updateError(String errMsg) {
        mDayBookInfo.icon = mDayBookBackInfo.icon;
        mDayBookInfo.name = mDayBookBackInfo.name;
        mDayBookInfo.back = mDayBookBackInfo.back;
        DbBook.update(mDayBookInfo);
        if (errMsg != null && !errMsg.equals("")) {
            MToast.show("保存失败:" + errMsg);
        } else {
            MToast.show("保存失败");
        }
    }


    /**
     * The server delete runs first. Only after it succeeds are the book's day data removed through
     * SyncUtil and the book itself deleted. The change event is posted before those local removals
     * run.
     */
    private void delete() {
        showLoadingDialog();
        ApiDayBook.deleteBook(this, mDayBookInfo.bookId, new ApiDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                closeLoadingDialog();
                if (aBoolean) {
                    EventBus.getDefault().post(new DaysEvent.BookChangeEvent(mDayBookInfo));
                    MToast.show("删除成功");
                    SyncUtil.synDeleteDayData(mContext, mDayBookInfo.bookId);
                    mDayBookInfo.delete();
                    finish();
                } else {
                    closeLoadingDialog();
                    MToast.show("删除失败");
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                closeLoadingDialog();
                MToast.show("删除失败:" + errMsg);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_add;
    }

}
