/*
 * Shows color swatches with a check mark on the value equal to selected_color, like ColorAdapter
 * but on BaseQuickAdapter and with no click handler. The selection therefore changes only through
 * setColor.
 */
package com.lormelia.xdays.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.xdays.R;

public class FontColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selected_color = 0;

    public FontColorAdapter() {
        super(R.layout.lastday_list_item_color);
    }

    public void setColor(int color) {
        selected_color = color;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Integer item) {
        TextView theme_name = helper.getView(R.id.theme_name);
        // Requires a GradientDrawable background on theme_name; any other type throws on this
        // cast.
        GradientDrawable drawable = (GradientDrawable) theme_name.getBackground();
        drawable.setColor(item);

        if (item == selected_color) {
            theme_name.setText("√");
        } else {
            theme_name.setText("");
        }
    }
}
