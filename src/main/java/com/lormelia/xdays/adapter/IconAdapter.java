/*
 * Binds icon asset paths to image rows with a single selection held in selectIcon. A click stores
 * the path and redraws all rows, so only the matching row shows its mask.
 */
package com.lormelia.xdays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.ViewHolder;
import com.lormelia.xdays.R;

import java.util.List;

public class IconAdapter extends CommonListAdapter<String> {
    public String selectIcon = "";

    public IconAdapter(Context mContext, List<String> list) {
        super(mContext);
        this.mContext = mContext;
        this.mLayoutId = R.layout.lastday_list_item_icon;
        this.mList = list;
    }

    @Override
    public void getCommonView(ViewHolder helper, final String item, int position) {
        ImageView ivBg = helper.getView(R.id.iv);
        ImageView ivMask = helper.getView(R.id.iv_mask);
        // Not wrapped in try/catch, unlike BgAdapter, so an exception from loading here propagates
        // out of the bind.
        ivBg.setImageBitmap(FileUtil.getImageFromAssets(mContext, item));
        ivMask.setVisibility(View.GONE);
        if (selectIcon.equals(item)) {
            ivMask.setVisibility(View.VISIBLE);
        }

        helper.getConvertView().setOnClickListener(view -> {
            selectIcon = item;
            notifyDataSetChanged();
        });
    }
}
