/*
 * Renders one day item as a preview card: a title, a date and a day count over a background image
 * that can be blurred. setData must run first, because every setter applies a value to the views
 * and also records it in the attribute object that setData loads. getData returns the item with
 * those edits attached. The unblurred bitmap is kept, and the bitmap actually shown is handed to
 * OnImageLoadedListener.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hoko.blur.HokoBlur;
import com.hoko.blur.task.AsyncBlurTask;
import com.muzhi.mdroid.api.ApiFile;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayAttrInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.utils.DayUtils;

public class DayFullPreView extends FrameLayout {
    private static final String TAG = "DayFullView";

    private Context mContext;
    private DayMatterInfo mDayMatterInfo = null;
    private DayAttrInfo mDayAttrInfo = null;
    private TextView item_title;
    private TextView item_day;
    private TextView item_date;

    private LinearLayout layout_img;
    private ImageView iv_bg;

    //模糊处理，保存原图
    private Bitmap mBitmap = null;

    public DayFullPreView(Context context) {
        this(context, null);
    }

    public DayFullPreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayFullPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.lastday_day_full_preview, this);
        item_title = findViewById(R.id.item_title);
        item_day = findViewById(R.id.item_day);
        item_date = findViewById(R.id.item_date);
        layout_img = findViewById(R.id.layout_img);
        iv_bg = findViewById(R.id.iv_bg);
    }

    /**
     * Attaches the edited attribute object before returning, so values changed through the setters
     * travel back with the item.
     */
    public DayMatterInfo getData() {
        mDayMatterInfo.setDayAttrInfo(mDayAttrInfo);
        return mDayMatterInfo;
    }


    public void setData(DayMatterInfo dayMatterInfo) {
        mDayMatterInfo = dayMatterInfo;
        mDayAttrInfo = dayMatterInfo.getDayAttrInfo();
        String dateString = Constants.formatObjDate(mDayMatterInfo.getShowDate(), true);
        item_date.setText(dateString);
        int ins = Constants.getDayIns(mDayMatterInfo.getShowDate());
        // Past and future dates both show a positive count: an ins of -5 or 5 displays 5, while
        // the signed value still goes to getDayName. An ins of zero shows 今天 instead of a number.
        String dayIns = ins == 0 ? "今天" : String.valueOf(Math.abs(ins));
        item_day.setText(dayIns);
        item_title.setText(DayUtils.getDayName(mDayMatterInfo.name, ins, 13));
        setFontColor(mDayAttrInfo.fontColor);
        setFontSize(mDayAttrInfo.fontSize);
        setFont(mDayAttrInfo.font);
        // A null or empty path skips decoding. If decodeFile cannot read the file it returns null,
        // and setBulr then only records the radius.
        if (mDayAttrInfo.bg != null && !mDayAttrInfo.bg.equals("")) {
            mBitmap = BitmapFactory.decodeFile(mDayAttrInfo.bg);
            setBulr(mDayAttrInfo.bulr);
        }
    }

    public void setFontColor(int color) {
        // A colour of 0 counts as unset, so the layout's own colours stay and nothing is written
        // back.
        if (color != 0) {
            item_title.setTextColor(color);
            item_date.setTextColor(color);
            item_day.setTextColor(color);
            mDayAttrInfo.fontColor = color;
        }
    }

    public void setFontSize(int size) {
        // Only the day count is resized, in dp; zero or negative sizes are ignored.
        if (size > 0) {
            item_day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            mDayAttrInfo.fontSize = size;
        }
    }

    public void setFont(String url) {
        // The value is saved only when Constants returns a typeface, so an entry that cannot be
        // loaded keeps the previous font and its stored value.
        if (url != null && !url.equals("")) {
            Typeface typeface = Constants.getFontTypeface(mContext, url);
            if (typeface != null) {
                item_day.setTypeface(typeface);
                mDayAttrInfo.font = url;
            }
        }
    }

    public void setBack(String url) {
        // The string returned by the download is used as a local file path. It becomes the saved
        // background and is redrawn with the current radius; an error changes nothing.
        ApiFile.DownImage(mContext, url, new ApiDataCallback<String>() {
            @Override
            public void onSuccess(String t) {
                mDayAttrInfo.bg = t;
                mBitmap = BitmapFactory.decodeFile(t);
                setBulr(mDayAttrInfo.bulr);
            }

            @Override
            public void onError(int statusCode, String errorMsg) {

            }
        });

    }

    public void setBulr(int value) {
        // Saved before the bitmap check, so getData keeps the radius even when no image has loaded
        // yet.
        mDayAttrInfo.bulr = value;
        if (mBitmap == null) return;
        if (value == 0) {
            iv_bg.setImageBitmap(mBitmap);
            if (listener != null) listener.getBitmap(mBitmap);
            return;
        }
        // Always blurs the kept original, so moving from radius 10 to 5 gives a radius-5 image
        // rather than blurring twice. The image is blurred at half resolution, scaled back up, and
        // delivered in the callback.
        HokoBlur.with(mContext)
                .scheme(HokoBlur.SCHEME_NATIVE)
                .mode(HokoBlur.MODE_GAUSSIAN)
                .radius(value)
                .sampleFactor(2.0f)
                .forceCopy(false)
                .needUpscale(true)
                .processor()
                .asyncBlur(mBitmap, new AsyncBlurTask.Callback() {

                    @Override
                    public void onBlurSuccess(Bitmap bitmap) {
                        iv_bg.setImageBitmap(bitmap);
                        if (listener != null) listener.getBitmap(bitmap);
                    }

                    @Override
                    public void onBlurFailed(Throwable error) {
                    }

                });
    }

    protected OnImageLoadedListener listener;

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        this.listener = listener;
    }

    public interface OnImageLoadedListener {
        void getBitmap(Bitmap bitmap);
    }
}
