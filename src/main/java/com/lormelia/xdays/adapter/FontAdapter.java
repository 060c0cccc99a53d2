/*
 * Lists font asset names, with each row showing the same fixed sample text so that only the
 * typeface differs between rows.
 */
package com.lormelia.xdays.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;

/** The font choices: a sample in each font asset. */
public class FontAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FontAdapter() {
        super(R.layout.list_item_font);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText("倒数日 123");
        // The item string is the asset name passed to Constants.getFontTypeface to load the face.
        tv.setTypeface(Constants.getFontTypeface(mContext, item));
    }
}
