/*
 * Binds background asset paths to image rows with a single selection. selectBg holds the chosen
 * path, and a row shows its mask only when its path equals it. A click stores the new path and
 * redraws every row, so the previous mask hides.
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

public class BgAdapter extends CommonListAdapter<String> {
    public String selectBg = "";

    public BgAdapter(Context mContext, List<String> list) {
        super(mContext);
        this.mContext = mContext;
        this.mLayoutId = R.layout.lastday_list_item_bg;
        this.mList = list;
    }

    @Override
    public void getCommonView(ViewHolder helper, final String item, int position) {
        ImageView ivBg = helper.getView(R.id.iv);
        ImageView ivMask = helper.getView(R.id.iv_mask);
        // A load failure is printed, not thrown, so the mask and the click handler below are still
        // set for that row.
        try {
            ivBg.setImageBitmap(FileUtil.getImageFromAssets(mContext, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivMask.setVisibility(View.GONE);
        if (selectBg.equals(item)) {
            ivMask.setVisibility(View.VISIBLE);
        }

        helper.getConvertView().setOnClickListener(view -> {
            selectBg = item;
            notifyDataSetChanged();
        });
    }
}
