/*
 * Shows one day entry as a compact card with a title, a day count, a formatted date and an
 * optional background image that can be blurred. setData reads a DayMatterInfo and its DayAttrInfo
 * and fills the three text views. It then applies font colour, size and typeface through the
 * public setters, which also write accepted values back into that DayAttrInfo. A background file
 * path in the attributes is decoded into mBitmap, and setBulr either shows it directly or hands it
 * to an asynchronous blur. setBack downloads an image instead and, when the download succeeds,
 * runs the same decode, blur and transparent-background steps.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hoko.blur.HokoBlur;
import com.hoko.blur.task.AsyncBlurTask;
import com.muzhi.mdroid.api.ApiFile;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayAttrInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.utils.DayUtils;

public class DaySimpleView extends FrameLayout {

    private static final String TAG = "DaySimpleView";

    /**
     * Child views looked up in init, so every other method relies on the constructor having run.
     */
    private TextView item_title, item_day, item_date;
    private LinearLayout layout_img;
    private ImageView iv_bg;

    private Context mContext;
    private DayMatterInfo mDayMatterInfo = null;
    private DayAttrInfo mDayAttrInfo = null;
    /**
     * The decoded background, kept so setBulr can blur it again when a new radius is chosen.
     */
    private Bitmap mBitmap = null;

    public DaySimpleView(@NonNull Context context) {
        this(context, null);
    }

    public DaySimpleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaySimpleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View v = inflate(context, R.layout.lastday_day_simple_view, this);
        item_title = v.findViewById(R.id.item_title);
        item_day = v.findViewById(R.id.item_day);
        item_date = v.findViewById(R.id.item_date);
        layout_img = v.findViewById(R.id.layout_img);
        iv_bg = v.findViewById(R.id.iv_bg);
    }

    public DayMatterInfo getData() {
        return mDayMatterInfo;
    }

    /**
     * info must carry a non-null DayAttrInfo, because its fields are read straight away and each
     * setter below writes into it.
     */
    public void setData(DayMatterInfo info) {
        mDayMatterInfo = info;
        mDayAttrInfo = info.getDayAttrInfo();
        item_title.setBackgroundColor(mDayMatterInfo.color);
        String dateStr = Constants.formatObjDate(mDayMatterInfo.getShowDate(), true);
        item_date.setText(dateStr);

        int day = Constants.getDayIns(mDayMatterInfo.getShowDate());
        // Zero days shows a fixed label instead of a number; any other value loses its sign, so 5
        // and -5 both display as 5.
        String dayStr = day == 0 ? "今天" : String.valueOf(Math.abs(day));
        item_day.setText(dayStr);

        // Passes 6 as the third argument, where the full-size DayView passes 20.
        item_title.setText(DayUtils.getDayName(mDayMatterInfo.name, day, 6));

        setFontColor(mDayAttrInfo.fontColor);
        setFontSize(mDayAttrInfo.fontSize);
        setFont(mDayAttrInfo.font);
        // Here bg is treated as a local file path and decoded synchronously; mBitmap must be set
        // before setBulr, which returns early while it is null.
        if (mDayAttrInfo.bg != null && !mDayAttrInfo.bg.equals("")) {
            mBitmap = BitmapFactory.decodeFile(mDayAttrInfo.bg);
            setBulr(mDayAttrInfo.bulr);
            // Clearing these backgrounds lets the image in iv_bg show through, and it replaces the
            // title colour set at the top of setData.
            layout_img.setBackgroundColor(getResources().getColor(R.color.transparent));
            item_title.setBackgroundColor(getResources().getColor(R.color.transparent));
            item_date.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    public void setFontColor(int color) {
        // A value of 0 counts as no choice, so fully transparent black is never applied and the
        // current colours stay.
        if (color != 0) {
            item_title.setTextColor(color);
            item_date.setTextColor(color);
            item_day.setTextColor(color);
            mDayAttrInfo.fontColor = color;
        }
    }

    public void setFontSize(int size) {
        // Only the day count is resized, in dip; zero or negative sizes are ignored and nothing is
        // stored.
        if (size > 0) {
            item_day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            mDayAttrInfo.fontSize = size;
        }
    }

    /**
     * A null or empty name, or one for which getFontTypeface returns null, leaves both the
     * typeface and the stored font unchanged.
     */
    public void setFont(String font) {
        if (font == null || font.equals("")) {
            return;
        }
        Typeface typeface = Constants.getFontTypeface(mContext, font);
        if (typeface != null) {
            item_day.setTypeface(typeface);
            mDayAttrInfo.font = font;
        }
    }

    /**
     * On success the downloaded file's path replaces bg in the attributes and goes through the
     * same decode, blur and transparent-background steps as setData; a failed download changes
     * nothing.
     */
    public void setBack(String bg) {
        ApiFile.DownImage(mContext, bg, new ApiDataCallback<String>() {
            @Override
            public void onSuccess(String path) {
                mDayAttrInfo.bg = path;
                mBitmap = BitmapFactory.decodeFile(path);
                setBulr(mDayAttrInfo.bulr);
                layout_img.setBackgroundColor(getResources().getColor(R.color.transparent));
                item_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                item_date.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onError(int eCode, String msg) {

            }
        });
    }

    /**
     * Stores the radius first. With no bitmap nothing is drawn, radius 0 shows the original, and
     * any other radius blurs asynchronously, showing the result only when the task succeeds.
     */
    public void setBulr(int radius) {
        mDayAttrInfo.bulr = radius;
        if (mBitmap == null) {
            return;
        }
        if (radius == 0) {
            iv_bg.setImageBitmap(mBitmap);
            return;
        }
        HokoBlur.with(mContext)
                .scheme(HokoBlur.SCHEME_NATIVE)
                .mode(HokoBlur.MODE_STACK)
                .radius(radius)
                //sampling:  (original_width / sampling) * (original_height / sampling)
                .sampleFactor(2.0f)
                .forceCopy(false)
                //needUpscale: If true, the blurred picture will be stretched to the size of the original image.
                .needUpscale(true)
                .processor()
                //do async, and get the result to display.
                .asyncBlur(mBitmap, new AsyncBlurTask.Callback() {
                    @Override
                    public void onBlurSuccess(Bitmap bitmap) {
                        iv_bg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBlurFailed(Throwable t) {
                    }
                });
    }
}
