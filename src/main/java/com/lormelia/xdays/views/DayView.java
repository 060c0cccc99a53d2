/*
 * Shows one day entry as a full-size card with a title, a day count, a date and a background that
 * comes from a cached file, a download or a plain default. setData fills the texts and applies
 * font colour, size and typeface; unlike the compact card, these setters fall back to fixed
 * defaults when given no value. The background is chosen in order: a saved local path is decoded
 * at once, otherwise a bg reference is downloaded by setBack, otherwise the image is cleared.
 * setBulr shows or blurs the decoded bitmap, and getData writes the edited attributes back into
 * the entry before returning it.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

public class DayView extends FrameLayout {
    private static final String TAG = "DayView";

    private TextView item_title, item_day, item_date;
    private LinearLayout layout_img;
    private ImageView iv_bg;

    private Context mContext;
    private DayMatterInfo mDayMatterInfo = null;
    /**
     * Attributes of the current entry; the setters change this object in place and getData puts it
     * back on the entry.
     */
    private DayAttrInfo mDayAttrInfo = null;
    private Bitmap mBitmap = null;

    public DayView(@NonNull Context context) {
        this(context, null);
    }

    public DayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View v = inflate(context, R.layout.lastday_day_view, this);
        item_title = v.findViewById(R.id.item_title);
        // The title size is fixed at 14 dip here, and no setter changes it later.
        item_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        item_day = v.findViewById(R.id.item_day);
        item_date = v.findViewById(R.id.item_date);
        layout_img = v.findViewById(R.id.layout_img);
        iv_bg = v.findViewById(R.id.iv_bg);
    }

    /**
     * Must follow setData, since mDayMatterInfo stays null until then.
     */
    public DayMatterInfo getData() {
        mDayMatterInfo.setDayAttrInfo(mDayAttrInfo);
        return mDayMatterInfo;
    }

    public void setData(DayMatterInfo info) {
        mDayMatterInfo = info;
        mDayAttrInfo = info.getDayAttrInfo();
        item_title.setBackgroundColor(mDayMatterInfo.color);
        // The third true argument is passed only here; the compact card calls the two-argument
        // form.
        String dateStr = Constants.formatObjDate(mDayMatterInfo.getShowDate(), true, true);
        item_date.setText(dateStr);

        int day = Constants.getDayIns(mDayMatterInfo.getShowDate());
        String dayStr = day == 0 ? "今天" : String.valueOf(Math.abs(day));
        item_day.setText(dayStr);

        item_title.setText(DayUtils.getDayName(mDayMatterInfo.name, day, 20));

        setFontColor(mDayAttrInfo.fontColor);
        setFontSize(mDayAttrInfo.fontSize);
        setFont(mDayAttrInfo.font);
        // path holds a file saved by an earlier download, so it is decoded synchronously without
        // any network; bg is consulted only when path is empty.
        if (mDayAttrInfo.path != null && !mDayAttrInfo.path.equals("")) {
            mBitmap = BitmapFactory.decodeFile(mDayAttrInfo.path);
            setBulr(mDayAttrInfo.bulr);
            layout_img.setBackgroundColor(getResources().getColor(R.color.transparent));
            item_title.setBackgroundColor(getResources().getColor(R.color.transparent));
            item_date.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (mDayAttrInfo.bg != null && !mDayAttrInfo.bg.equals("")) {
            // The backgrounds stay as they are until the download succeeds and setBack's callback
            // clears them.
            setBack(mDayAttrInfo.bg);
        } else {
            // Clearing the image matters when the view is given a new entry without a background,
            // since iv_bg would otherwise keep the previous picture.
            iv_bg.setImageBitmap(null);
            item_date.setBackgroundColor(Color.parseColor("#e4e4e4"));
        }
    }

    public void setFontColor(int color) {
        // A value of 0 means unset: the view falls back to a white title with a black date and
        // count, and the stored colour stays 0.
        if (color != 0) {
            item_title.setTextColor(color);
            item_date.setTextColor(color);
            item_day.setTextColor(color);
            mDayAttrInfo.fontColor = color;
        } else {
            item_title.setTextColor(getResources().getColor(R.color.white));
            item_date.setTextColor(getResources().getColor(R.color.black));
            item_day.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void setFontSize(int size) {
        // Zero or negative applies the 100 dip default without storing it, so the attributes still
        // read as unset.
        if (size > 0) {
            item_day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            mDayAttrInfo.fontSize = size;
        } else {
            item_day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 100);
        }
    }

    /**
     * A null, empty or unloadable font returns without touching item_day, so whatever typeface it
     * already has stays in place.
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

    public void setBack(String bg) {
        // bg is stored before the download starts, so it is kept even if the download fails. path
        // is set only on success, and after that the next setData decodes the file directly.
        // The path goes to the attributes the download was started for; the image is shown only
        // if the view still holds them.
        mDayAttrInfo.bg = bg;
        final DayAttrInfo attrInfo = mDayAttrInfo;
        ApiFile.DownImage(mContext, bg, new ApiDataCallback<String>() {
            @Override
            public void onSuccess(String path) {
                attrInfo.path = path;
                // The comparison is by reference, so after setData with a different DayAttrInfo
                // object a late download only records its path.
                if (attrInfo != mDayAttrInfo) {
                    return;
                }
                mBitmap = BitmapFactory.decodeFile(mDayAttrInfo.path);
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
     * Blurs mBitmap itself. A radius of 0 shows it unblurred, and the radius is stored even when
     * there is no bitmap.
     */
    public void setBulr(int radius) {
        // setData and setBack call this after decoding, which is how a radius stored earlier
        // reaches a newly decoded image.
        mDayAttrInfo.bulr = radius;
        if (mBitmap == null) {
            return;
        }
        if (radius == 0) {
            iv_bg.setImageBitmap(mBitmap);
            return;
        }
        // With sampleFactor 2, a 400x300 bitmap is blurred at 200x150 and, because needUpscale is
        // true, stretched back to 400x300 before onBlurSuccess shows it.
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

                    // A failed blur leaves whatever iv_bg showed before.
                    @Override
                    public void onBlurFailed(Throwable t) {
                    }
                });
    }
}
