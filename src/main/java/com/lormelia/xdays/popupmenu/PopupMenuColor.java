/*
 * Bottom dialog offering the colors from Constants.colorList in a six-column grid, built on the
 * same layout as the book picker. Tapping a swatch stores its color in the adapter and redraws the
 * grid, which moves a check mark to the matching cell. OK passes the stored color int to the
 * listener and closes; Cancel just closes.
 */
package com.lormelia.xdays.popupmenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.tools.ViewHolder;
import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuColor extends BaseBottomAnimDialog implements View.OnClickListener {

    private String mTitle = "颜色";

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private GridView gview;
    private Context mContext;

    private ColorAdapter adapter;

    public PopupMenuColor(View view) {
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
        // Fixes the shared layout's grid at six columns for the swatches.
        gview.setNumColumns(6);
        initEvent();
        List<Integer> list = new ArrayList<>();
        // Copies the int array into a boxed list, because the adapter is typed on Integer.
        for (int i = 0; i < Constants.colorList.length; i++) {
            list.add(Constants.colorList[i]);
        }
        adapter = new ColorAdapter(mContext, list);
        gview.setAdapter(adapter);
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            if (listener != null) {
                // If no swatch was tapped, this passes 0, the starting value of selected_color.
                listener.onPopupWindowItemClick(adapter.selected_color);
            }
            dismiss();
        });
    }

    @Override
    public void onClick(View v) {

    }

    class ColorAdapter extends CommonListAdapter<Integer> {

        public ColorAdapter(Context context, List<Integer> list) {
            super(context);
            mContext = context;
            mLayoutId = R.layout.lastday_list_item_color;
            this.mList = list;
        }

        /**
         * The selected color as an ARGB int, starting at 0. Every bind compares its cell against
         * this value.
         */
        private int selected_color = 0;

        public void setColor(int color) {
            this.selected_color = color;
            // Redraws the grid so the check mark follows the new color.
            notifyDataSetChanged();
        }

        @Override
        public void getCommonView(final ViewHolder holder, final Integer color, int position) {
            TextView tv_color = holder.getView(R.id.theme_name);
            // Recolors the cell's background drawable in place. The cast requires the theme_name
            // view in the layout to have a GradientDrawable background.
            GradientDrawable colorBg = (GradientDrawable) tv_color.getBackground();
            colorBg.setColor(color.intValue());
            // The match is by int value, so identical entries in colorList would all show the
            // mark.
            if (color.intValue() == selected_color) {
                tv_color.setText("√");
            } else {
                tv_color.setText("");
            }
            holder.getConvertView().setOnClickListener(v -> {
                // Stores the tapped color and redraws the grid, which moves the check mark onto
                // this cell.
                selected_color = color;
                notifyDataSetChanged();
            });
        }

    }
}
