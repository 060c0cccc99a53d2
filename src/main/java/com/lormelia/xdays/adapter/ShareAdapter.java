/*
 * Binds share-style entries, such as those from Constants.getShareList, to rows showing each
 * entry's name and image resource.
 */
package com.lormelia.xdays.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.ShareInfo;

public class ShareAdapter extends BaseQuickAdapter<ShareInfo, BaseViewHolder> {
    public int selected = 0;

    public ShareAdapter() {
        super(R.layout.lastday_list_item_share);
    }

    public void setSelected(int pos) {
        // convert never reads selected, so this redraw changes no row; the value is only stored
        // for callers to read.
        selected = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareInfo item) {
        helper.setText(R.id.name, item.name);
        helper.setImageResource(R.id.iv, item.resId);
    }
}
