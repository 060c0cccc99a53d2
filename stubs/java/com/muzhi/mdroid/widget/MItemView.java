package com.muzhi.mdroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.muzhi.mdroid.R;

/** Stand-in for the com.muzhi.mdroid library: a settings row: a title (app:itemTitle), a subtitle (app:itemSubTitle) and an arrow. */
public class MItemView extends LinearLayout {

    private final TextView subTitle;

    public MItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MItemView);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.MItemView_itemTitle));
        title.setTextColor(Color.parseColor("#333333"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        subTitle = new TextView(context);
        subTitle.setText(a.getString(R.styleable.MItemView_itemSubTitle));
        subTitle.setTextColor(Color.parseColor("#999999"));
        addView(subTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        a.recycle();
        TextView arrow = new TextView(context);
        arrow.setText(" >");
        arrow.setTextColor(Color.parseColor("#CCCCCC"));
        addView(arrow);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = 1;
        setLayoutParams(lp);
    }

    public void setSubTitleText(String text) {
        subTitle.setText(text);
    }

    public String getSubTitleText() {
        return subTitle.getText().toString();
    }
}
