/*
 * Share card that renders a day record's title, day count and formatted date from the
 * lastday_share_view_2 layout, optionally over a background image loaded from a file path. After
 * setData, and once the view is laid out, getShareImage captures root_view through its drawing
 * cache; like the other cards, this one leaves the title background as the layout defines it.
 */
package com.lormelia.xdays.views.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.utils.DayUtils;

public class ShareView2 extends BaseShareView {

    private LinearLayout root_view;
    private TextView item_title, item_day, item_date;

    public ShareView2(Context context) {
        super(context);
        init(context);
    }

    public ShareView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.lastday_share_view_2, this);
        root_view = findViewById(R.id.root_view);
        item_title = findViewById(R.id.item_title);
        item_day = findViewById(R.id.item_day);
        item_date = findViewById(R.id.item_date);
    }

    @Override
    public void setData(DayMatterInfo mDayMatterInfo) {
        String date = Constants.formatObjDate(mDayMatterInfo.getShowDate(), true);
        item_date.setText(date);
        int days = Constants.getDayIns(mDayMatterInfo.getShowDate());
        // The day count loses its sign: days = -12 displays "12", while days = 0 shows a fixed
        // label; the signed value goes only to getDayName.
        String dayStr = days == 0 ? "今天" : String.valueOf(Math.abs(days));
        item_day.setText(dayStr);
        String daysName = DayUtils.getDayName(mDayMatterInfo.name,days, 0);
        item_title.setText(daysName);
    }

    @Override
    public void setBackImage(String path) {
        // The image is decoded at full size and stretched over root_view as its background.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        root_view.setBackgroundDrawable(drawable);
    }

    @Override
    public Bitmap getShareImage() {
        // Turning on the drawing cache lets getDrawingCache return root_view as drawn; the cache
        // remains enabled, and the bitmap belongs to the view.
        root_view.setDrawingCacheEnabled(true);
        return root_view.getDrawingCache();
    }

    /**
     * Measurement and layout simply defer to RelativeLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
