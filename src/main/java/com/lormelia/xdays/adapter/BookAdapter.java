/*
 * Binds book records to rows showing name, entry count and asset icon. Row clicks are forwarded to
 * CallBackClickListener with the row position and the book. The count comes from the record unless
 * it is 0.
 */
package com.lormelia.xdays.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.ViewHolder;
import com.lormelia.xdays.R;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayBookInfo;

public class BookAdapter extends CommonListAdapter<DayBookInfo> {
    public BookAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mLayoutId = R.layout.lastday_book_list_item;
    }

    @Override
    public void getCommonView(final ViewHolder helper, final DayBookInfo item, final int position) {
        TextView itemName = helper.getView(R.id.item_name);
        itemName.setText(item.name);
        TextView tvCount = helper.getView(R.id.tv_count);
        // A count of 0 triggers a DbDay lookup by bookId on every bind, so a book that really
        // has no entries is queried each time.
        if (item.count == 0) {
            tvCount.setText(DbDay.getCountByBook(item.bookId) + "");
        } else {
            // Converted to a String because TextView.setText(int) would read a bare int as a
            // string resource id.
            tvCount.setText(item.count + "");
        }
        ImageView icon = helper.getView(R.id.icon);
        try {
            // A missing or unreadable icon asset only prints a trace; the name and count are
            // already set and the click is still wired.
            icon.setImageBitmap(FileUtil.getImageFromAssets(mContext, item.icon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.getConvertView().setOnClickListener(view -> {
            // The listener is optional; with none set, a click does nothing.
            if (CallBackClickListener != null) {
                CallBackClickListener.onItemClick(position, item);
            }
        });
    }

}
