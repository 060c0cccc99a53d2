/*
 * Binds cover asset paths to BookView rows with radius 8 and records the last clicked path in
 * selectCover.
 */
package com.lormelia.xdays.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.xdays.R;
import com.lormelia.xdays.views.BookView;

public class CoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String selectCover = "";

    public CoverAdapter() {
        super(R.layout.lastday_list_item_cover);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        BookView mBookView = helper.getView(R.id.mBookView);
        mBookView.setImage(item);
        mBookView.setRadius(8);
        helper.getConvertView().setOnClickListener(view -> {
            // No notify call follows, so rows are not redrawn on click and the choice lives only
            // in the field. The empty default means nothing has been chosen yet.
            selectCover = item;
        });
    }
}
