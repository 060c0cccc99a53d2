/*
 * Offers a two-tab editing panel for a day card: one tab holds a blur slider and a grid of
 * background images, the other a font-size slider, a row of font colours and a row of fonts. init
 * inflates the layout, fills the background grid from Constants.getWidgetBgList, wires the tab
 * buttons and sliders, and then builds the colour and font rows. The sliders and lists report
 * their values through OnCallBackListener and change nothing outside the panel except their own
 * highlight. Until setOnCallBackListener is called, every reported value is dropped by a null
 * check.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.FontAdapter;
import com.lormelia.xdays.adapter.FontColorAdapter;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

public class WidgetControlView extends FrameLayout {

    private static final String TAG = "WidgetControlView";
    private Context mContext;
    private TextView btn_bg, btn_font;
    private RecyclerView mRecyclerView, colorRv, fontRv;
    private LinearLayout layout_bg, layout_font;
    private BubbleSeekBar mSeekBar, sk_size;

    /**
     * Backgrounds of the two tab buttons: the selected tab gets activeColor and the other gets
     * inactiveColor.
     */
    private int inactiveColor = Color.parseColor("#f2f2f2");
    private int activeColor = Color.parseColor("#a8d5f8");

    public WidgetControlView(@NonNull Context context) {
        this(context, null);
    }

    public WidgetControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.widget_control_view, this);
        btn_bg = findViewById(R.id.btn_bg);
        btn_font = findViewById(R.id.btn_font);
        layout_bg = findViewById(R.id.layout_bg);
        layout_font = findViewById(R.id.layout_font);
        mSeekBar = findViewById(R.id.mSeekBar);
        sk_size = findViewById(R.id.sk_size);
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.addItemDecoration(new RecycleViewSpaceItemDecoration(4, 25, true));

        // These strings are asset paths; ItemAdapter loads each one as an image from the app's
        // assets.
        List<String> list = Constants.getWidgetBgList(mContext);
        ItemAdapter adapter = new ItemAdapter();
        adapter.setNewData(list);
        mRecyclerView.setAdapter(adapter);

        initEvent();
        initFontColor();
        initFont();
    }

    private void initEvent() {
        // Each tab button shows its own section, hides the other and swaps the two highlight
        // colours; the state before any click comes from the layout.
        btn_bg.setOnClickListener(view -> {
            layout_bg.setVisibility(View.VISIBLE);
            layout_font.setVisibility(View.GONE);
            btn_bg.setBackgroundColor(activeColor);
            btn_font.setBackgroundColor(inactiveColor);
        });

        btn_font.setOnClickListener(view -> {
            layout_bg.setVisibility(View.GONE);
            layout_font.setVisibility(View.VISIBLE);
            btn_bg.setBackgroundColor(inactiveColor);
            btn_font.setBackgroundColor(activeColor);
        });

        // Forwards each progress change the bar reports, not only the final one, so the listener
        // can receive several blur radii during one drag.
        mSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                if (listener != null) {
                    listener.getBulr(i);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });
        // Works like the blur slider, but the integer progress goes to getFontSize.
        sk_size.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                if (listener != null) {
                    listener.getFontSize(i);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });
    }

    /**
     * Shows the background thumbnails and marks the last clicked one with a mask overlay.
     */
    class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Asset name of the selected background; it starts empty, so no row shows the mask until a
         * click.
         */
        public String selectBg = "";

        public ItemAdapter() {
            super(R.layout.widget_list_item_bg);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv = helper.getView(R.id.iv);
            ImageView ivMask = helper.getView(R.id.iv_mask);
            // An image that fails to load is only logged, and the row is still bound, so its mask
            // state and click handler work.
            try {
                iv.setImageBitmap(FileUtil.getImageFromAssets(mContext, item));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Hidden first because rows are recycled: a reused row would otherwise keep the mask
            // of the item it showed before.
            ivMask.setVisibility(View.GONE);
            if (selectBg.equals(item)) {
                ivMask.setVisibility(View.VISIBLE);
            }
            // Redrawing all rows moves the mask from the old selection to the new one before the
            // listener gets the asset name.
            helper.getConvertView().setOnClickListener(v -> {
                selectBg = item;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.getResID(item);
                }
            });
        }
    }

    /**
     * White and black come first, followed by the entries of Constants.colorList in order.
     */
    private void initFontColor() {
        colorRv = findViewById(R.id.colorRv);
        colorRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        FontColorAdapter adapter = new FontColorAdapter();
        colorRv.setAdapter(adapter);
        List<Integer> listColor = new ArrayList<>();
        listColor.add(Color.parseColor("#FFFFFF"));
        listColor.add(Color.parseColor("#000000"));
        for (int i = 0; i < Constants.colorList.length; i++) {
            listColor.add(Constants.colorList[i]);
        }
        adapter.setNewData(listColor);
        // The adapter is told the chosen colour and redrawn so it can mark it, then the colour is
        // forwarded.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            int color = (int) adapter1.getItem(position);
            adapter.setColor(color);
            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.getFontColor(color);
            }
        });
    }

    /**
     * Clicks forward the font string as it is; unlike the colour row, the adapter is not told
     * which font was picked.
     */
    private void initFont() {
        fontRv = findViewById(R.id.fontRv);
        fontRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        FontAdapter adapter = new FontAdapter();
        fontRv.setAdapter(adapter);
        adapter.setNewData(Constants.getFontList(mContext));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String font = (String) adapter1.getItem(position);
            if (listener != null) {
                listener.getFont(font);
            }
        });
    }

    /**
     * Set by setOnCallBackListener and null until then; every call site checks for null first.
     */
    protected OnCallBackListener listener;

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the panel's choices: a background asset name, a colour int, a font string, a blur
     * radius and a font size, the last two taken straight from slider progress.
     */
    public interface OnCallBackListener {

        public void getResID(String resId);

        public void getFontColor(int color);

        public void getFont(String font);

        public void getBulr(int radius);

        public void getFontSize(int size);
    }
}
