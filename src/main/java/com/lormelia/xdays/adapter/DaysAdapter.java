/*
 * Binds day records in one of two layouts chosen at construction and computes each record's day
 * distance from now through Constants. A row click opens the detail screen; a long press opens an
 * edit popup whose delete option removes the record. The layout passed in must contain the view
 * ids used by the chosen mode.
 */
package com.lormelia.xdays.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.popupmenu.PopupMenuEdit;
import com.lormelia.xdays.utils.DayPageUtils;
import com.lormelia.xdays.utils.DayUtils;

/**
 * 记录列表适配器，根据传入的类型以及布局进行适配
 */
public class DaysAdapter extends BaseQuickAdapter<DayMatterInfo, BaseViewHolder> {

    private PopupMenuEdit mPopupMenuEdit;
    /**
     * Any value other than 0 selects the grid binding, not just 1.
     */
    private int mType = 0;//0 list, 1 grid
    int color_out = Color.parseColor("#f97b17");

    public DaysAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DayMatterInfo item) {
        if (mType == 0) {
            holderListView(holder, item);
        } else {
            holderGridView(holder, item);
        }
        // getAdapterPosition is read at click time, so the position matches the current data even
        // after earlier rows were removed.
        holder.itemView.setOnClickListener(v -> DayPageUtils.openDetail(mContext, holder.getAdapterPosition(), getData()));
        holder.itemView.setOnLongClickListener(v -> {
            showPopupMenuEdit(v, item);
            return true;
        });
    }

    private void holderListView(BaseViewHolder holder, DayMatterInfo item) {
        CardView cardItem = holder.getView(R.id.mCardView);
        cardItem.setCardBackgroundColor(item.color);
        LinearLayout layoutRight = holder.getView(R.id.layout_right);
        layoutRight.setBackgroundColor(item.color);
        TextView itemName = holder.getView(R.id.item_name);
        TextView itemTime = holder.getView(R.id.item_time);
        int dayIns = Constants.getDayIns(item.getShowDate());
        // A distance of 0 shows 今天; otherwise the absolute value is shown, so dates before and
        // after now both display a positive count.
        itemTime.setText(dayIns == 0 ? "今天" : String.valueOf(Math.abs(dayIns)));
        itemName.setText(DayUtils.getDayName(item.name, dayIns, 13));
        holder.setText(R.id.item_obj_day, DayUtils.getObjDateTitle(item));
    }

    private void holderGridView(BaseViewHolder holder, DayMatterInfo item) {
        TextView itemName = holder.getView(R.id.item_name);
        itemName.setBackgroundColor(item.color);
        TextView itemTime = holder.getView(R.id.item_time);
        TextView itemDate = holder.getView(R.id.item_date);
        String showDate = item.getShowDate();
        // Grid rows show only the plain date, with neither lunar nor week text.
        itemDate.setText(Constants.formatObjDate(showDate));
        int dayIns = Constants.getDayIns(showDate);
        itemTime.setText(dayIns == 0 ? "今天" : String.valueOf(Math.abs(dayIns)));
        itemName.setText(DayUtils.getDayName(item.name, dayIns, 6));
    }

    private void showPopupMenuEdit(View v, DayMatterInfo item) {
        // A new popup is built on each long press; the field keeps only the latest one.
        mPopupMenuEdit = new PopupMenuEdit(v);
        mPopupMenuEdit.setOnPopupWindowClickListener(obj -> {
            int type = (int) obj;
            // Only option 1 acts: the record is deleted through its own delete method, removed
            // from the adapter data by object, and the whole list is redrawn. Other options are
            // ignored.
            if (type == 1) {
                item.delete();
                mData.remove(item);
                notifyDataSetChanged();
            }
        });
        mPopupMenuEdit.show();
    }
}
