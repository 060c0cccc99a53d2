package com.lormelia.xdays.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormelia.xdays.R;

/** The "more" footer that unfolds a folded grid. */
public class LoadMoreView extends LinearLayout {

    public LoadMoreView(Context context) {
        super(context);
        inflate(context, R.layout.load_more_view, this);
    }
}
