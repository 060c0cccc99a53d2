/*
 * Binds wallpaper image records to thumbnail rows loaded through Glide, using a placeholder from
 * WallPaperConstants.bgRandom(). Each bind resets the whole row, because holders are recycled.
 */
package com.lormelia.xdays.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.lormelia.core.bizhi.WallPaperConstants;
import com.lormelia.core.bizhi.info.ImageInfo;
import com.lormelia.xdays.R;

public class BizhiAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    public boolean hasHead = false;

    public BizhiAdapter() {
        super(R.layout.common_wallpaper_card_list_item_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageInfo item) {
        ViewGroup expressAdContainer = helper.getView(R.id.express_ad_container);
        // The ad container is hidden and emptied on every bind, so views added to a recycled row
        // don't carry over.
        expressAdContainer.setVisibility(View.GONE);
        expressAdContainer.removeAllViews();
        ImageView iv_thumb = helper.getView(R.id.iv_thumb);
        ViewGroup.LayoutParams layoutParams = iv_thumb.getLayoutParams();
        // Height is fixed at 100 dp converted to pixels, so every thumbnail row has the same
        // height whatever the image size.
        layoutParams.height = ScreenUtils.dp2px(mContext, 100);
        iv_thumb.setLayoutParams(layoutParams);
        iv_thumb.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(item.getThumbMiddle()).placeholder(WallPaperConstants.bgRandom()).into(iv_thumb);
    }
}
