/*
 * Shows one widget preview: a title, a day count and a date from the widget's day record over a
 * background image that can be blurred. setData fills the texts and loads the asset image through
 * setBack, which keeps the sharp bitmap and reapplies the saved radius through setBulr. The
 * setters also write their values back into mDayAttrInfo or mWidgetInfo, so setData must run
 * before them.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hoko.blur.HokoBlur;
import com.hoko.blur.task.AsyncBlurTask;
import com.muzhi.mdroid.tools.FileUtil;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayAttrInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.utils.DayUtils;

public class WidgetView extends FrameLayout{
	
	private static final String TAG = WidgetView.class.getSimpleName();
	private Context mContext;
	private TextView item_title,item_day,item_date;
	private LinearLayout layout_img;
	private ImageView iv_bg;
	private WidgetInfo mWidgetInfo = null;
	private DayMatterInfo mDayMatterInfo = null;
	private DayAttrInfo mDayAttrInfo = null;
	/**
	 * Unblurred source image, kept so setBulr can blur it again whenever the radius changes.
	 */
	private Bitmap mBitmap = null;
	
	/**
	 * The other two constructors chain into this one, so init runs once whichever constructor is
	 * used.
	 */
	public WidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public WidgetView(Context context) {
		this(context, null);
	}

	public WidgetView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context) {
		this.mContext = context;
		View.inflate(context, R.layout.lastday_widget_view, this);
		item_title = findViewById(R.id.item_title);
		item_day = findViewById(R.id.item_day);
		item_date = findViewById(R.id.item_date);
		layout_img = findViewById(R.id.layout_img);
		iv_bg = findViewById(R.id.iv_bg);
	}
	
	/**
	 * A null argument is ignored and the previous content stays. Without a day record the texts
	 * are left unchanged and mDayAttrInfo gets a fresh DayAttrInfo for the setters to write into.
	 */
	public void setData(WidgetInfo info){
		if(info==null){
			return;
		}
		mWidgetInfo = info;
		mDayMatterInfo = info.getDayInfo();
		mDayAttrInfo = mDayMatterInfo != null ? mDayMatterInfo.getDayAttrInfo() : new DayAttrInfo();
		
		if(mDayMatterInfo != null){
			item_date.setText(DayUtils.getObjDateTitle(mDayMatterInfo));
			int days = Constants.getDayIns(mDayMatterInfo.getShowDate());
			// Both 5 days ahead and 5 days past (days = -5) display "5"; only getDayName receives
			// the sign, and 0 shows a fixed label instead of a number.
			String dayStr = days==0?"今天":String.valueOf(Math.abs(days));
			item_day.setText(dayStr);
			String daysName = DayUtils.getDayName(mDayMatterInfo.name,days,6);
			item_title.setText(daysName);
		}
		// 设置字体颜色
		setFontColor(info.fontColor);
		// A null or empty resId leaves the current background and blur untouched.
		if(mWidgetInfo.resId!=null&&!mWidgetInfo.resId.equals("")){
			setBack(FileUtil.getImageFromAssets(mContext, mWidgetInfo.resId));
		}
	}

	/**
	 * 设置字体颜色 只有当fontColor值不为0时才进行设置
	 * @param fontColor 颜色值
	 */
	public void setFontColor(int fontColor){
		if(fontColor!=0){
			item_title.setTextColor(fontColor);
			item_date.setTextColor(fontColor);
			item_day.setTextColor(fontColor);
			mDayAttrInfo.fontColor = fontColor;
		}
	}
	
	/**
	 * Only the day number is resized, in sp units; zero or negative sizes are ignored.
	 */
	public void setFontSize(int fontSize){
		if(fontSize>0){
			item_day.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
			mDayAttrInfo.fontSize = fontSize;
		}
	}
	
	public void setFont(String fontName) {
		if (fontName != null && !fontName.equals("")) {
			Typeface typeface = Constants.getFontTypeface(mContext, fontName);
			// If Constants cannot resolve the name, neither the view nor mDayAttrInfo.font
			// changes.
			if (typeface != null) {
				item_day.setTypeface(typeface);
				mDayAttrInfo.font = fontName;
			}
		}
	}
	
	/**
	 * mBitmap is stored first because setBulr returns early while it is null; the three
	 * transparent backgrounds let the image show through.
	 */
	public void setBack(Bitmap bmp){
		mBitmap = bmp;
		if(mWidgetInfo!=null){
			setBulr(mWidgetInfo.bulr);
		}
		layout_img.setBackgroundColor(getResources().getColor(R.color.transparent));
		item_title.setBackgroundColor(getResources().getColor(R.color.transparent));
		item_date.setBackgroundColor(getResources().getColor(R.color.transparent));
	}
	
	public void setBulr(int radius){
		// Saved even with no bitmap loaded, so a later setBack applies it.
		mWidgetInfo.bulr = radius;
		if(mBitmap==null){
			return;
		}
		if(radius==0){
			iv_bg.setImageBitmap(mBitmap);
		}else{
		    // The blur runs asynchronously and the result arrives in the callback; with
		    // sampleFactor 2 a 400x300 image is blurred at 200x150, then scaled back to 400x300.
		    HokoBlur.with(mContext)
			        .scheme(HokoBlur.SCHEME_NATIVE) //blur implementation scheme
			        .mode(HokoBlur.MODE_STACK) //blur mode
			        .radius(radius) //blur radius
			        .sampleFactor(2.0F) //blur bitmap zoom factor, eg: bitmap width|height/sampleFactor = blur bitmap width|height
			        .forceCopy(false) //if uses in-place pixels modification or create new bitmap to receive blurred pixels
			        .needUpscale(true) //if up scale bitmap to origin bitmap size or not
	                .processor()
	                .asyncBlur(mBitmap, new AsyncBlurTask.Callback() { //async blur
	                    @Override
	                    public void onBlurSuccess(Bitmap bitmap) {
	                    	iv_bg.setImageBitmap(bitmap);
	                    }

	                    @Override
	                    public void onBlurFailed(Throwable e) {

	                    }
	                });
		}
	}
	
}
