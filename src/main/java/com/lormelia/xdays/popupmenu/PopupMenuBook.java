/*
 * Bottom dialog that shows the books from DbBook as cover images in a grid. Tapping a cover
 * records that book in the adapter. OK hands the recorded book, or null when none was tapped, to
 * the listener and then closes; Cancel closes with no callback.
 */
package com.lormelia.xdays.popupmenu;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.tools.ViewHolder;
import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;

import java.util.List;

public class PopupMenuBook extends BaseBottomAnimDialog implements View.OnClickListener {

    private String mTitle = "倒数本";

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private GridView gview;
    /**
     * Context taken from the anchor view in the constructor and passed to the adapter for loading
     * cover images.
     */
    private Context mContext;

    private CoverAdapter adapter;

    public PopupMenuBook(View view) {
        super(view, false);
        mContext = view.getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lastday_popup_menu_book;
    }

    @Override
    public void initView(View contentView) {
        tv_title = (TextView) Tools.getViewById(contentView, R.id.spinner_title);
        tv_title.setText(mTitle);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        gview = findViewById(R.id.gview);
        initEvent();
        // The book list is read once, when the view is built, so books added later appear only in
        // a newly built dialog.
        List<DayBookInfo> list = DbBook.getList();
        adapter = new CoverAdapter(mContext, list);
        gview.setAdapter(adapter);
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            if (listener != null) {
                // selectBook stays null until a cover is tapped, so the listener must accept null.
                listener.onPopupWindowItemClick(adapter.selectBook);
            }
            // This closes the dialog whether or not a listener is set.
            dismiss();
        });
    }

    @Override
    public void onClick(View v) {

    }

    class CoverAdapter extends CommonListAdapter<DayBookInfo> {

        public CoverAdapter(Context context, List<DayBookInfo> list) {
            super(context);
            mContext = context;
            mLayoutId = R.layout.lastday_list_item_cover;
            this.mList = list;
        }

        /**
         * The most recently tapped book. Tapping does not redraw the grid, so the only effect of
         * the choice is what OK passes on.
         */
        public DayBookInfo selectBook = null;

        @Override
        public void getCommonView(final ViewHolder holder, final DayBookInfo bookInfo, int position) {
            ImageView iv = holder.getView(R.id.iv);
            // Each bind decodes the cover image from the app's assets, using the path stored in
            // bookInfo.cover.
            iv.setImageBitmap(FileUtil.getImageFromAssets(mContext, bookInfo.cover));
            // Each bind replaces the row's click listener, so a recycled row selects the book it
            // now shows.
            holder.getConvertView().setOnClickListener(v -> {
                selectBook = bookInfo;
            });
        }

    }
}
