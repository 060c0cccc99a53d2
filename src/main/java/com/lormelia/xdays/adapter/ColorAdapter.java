/*
 * Shows color swatches with one selected. Each row tints its background with its value and shows a
 * check mark when the value equals selected_color. Clicking a row or calling setColor replaces the
 * selection and redraws all rows.
 */
package com.lormelia.xdays.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.ViewHolder;
import com.lormelia.xdays.R;

import java.util.List;

public class ColorAdapter extends CommonListAdapter<Integer> {
    public int selected_color = 0;

    public ColorAdapter(Context mContext, List<Integer> list) {
        super(mContext);
        this.mContext = mContext;
        this.mLayoutId = R.layout.lastday_list_item_color;
        this.mList = list;
    }

    public void setColor(int color) {
        selected_color = color;
        notifyDataSetChanged();
    }

    @Override
    public void getCommonView(final ViewHolder helper, final Integer item, int position) {
        TextView theme_name = helper.getView(R.id.theme_name);
        // The layout must give theme_name a GradientDrawable background, or this cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) theme_name.getBackground();
        drawable.setColor(item);

        // item is unboxed here, so values are compared and a null item would throw
        // NullPointerException. With the default 0, no swatch is checked unless 0 is in the list.
        if (item == selected_color) {
            theme_name.setText("√");
        } else {
            theme_name.setText("");
        }

        helper.getConvertView().setOnClickListener(view -> {
            selected_color = item;
            notifyDataSetChanged();
        });
    }
}
