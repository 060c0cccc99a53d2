/*
 * Common base for the share cards: each subclass fills itself from a DayMatterInfo, takes a
 * background image by file path and returns its content as a Bitmap for sharing, using mContext as
 * needed.
 */
package com.lormelia.xdays.views.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lormelia.xdays.model.DayMatterInfo;

public abstract class BaseShareView extends RelativeLayout {
	
	protected Context mContext;

	public BaseShareView(Context context) {
		super(context);
		mContext = context;
	}
	
	public BaseShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	
	public abstract void setData(DayMatterInfo mDayMatterInfo);

	public abstract void setBackImage(String path);

	public abstract Bitmap getShareImage();
	
}
