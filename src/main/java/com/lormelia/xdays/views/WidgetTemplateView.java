/*
 * Holds a day card layout whose only public operation places a given bitmap as its background
 * image.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xdays.R;

public class WidgetTemplateView extends FrameLayout {

    private static final String TAG = "WidgetView";

    private TextView item_title, item_day, item_date;
    private LinearLayout layout_img;
    private ImageView iv_bg;

    private Context mContext;

    public WidgetTemplateView(@NonNull Context context) {
        this(context, null);
    }

    public WidgetTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetTemplateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the widget card layout into this view and keeps references to its children; the
     * texts keep whatever the layout defines.
     */
    private void init(Context context) {
        mContext = context;
        View v = inflate(context, R.layout.lastday_widget_view, this);
        item_title = v.findViewById(R.id.item_title);
        item_day = v.findViewById(R.id.item_day);
        item_date = v.findViewById(R.id.item_date);
        layout_img = v.findViewById(R.id.layout_img);
        iv_bg = v.findViewById(R.id.iv_bg);
    }

    /**
     * The bitmap goes into iv_bg unchanged, with no blur or scaling, and passing null clears the
     * image.
     */
    public void setBack(Bitmap bmp) {
        iv_bg.setImageBitmap(bmp);
    }
}
