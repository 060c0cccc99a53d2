/*
 * Builds the editing panel for a day item and turns each touch into a call on one
 * OnCallBackListener, dropping the event while no listener is set. Two buttons switch between a
 * background section and a font section. The seek bars, the colour strip, the font strip and the
 * two image buttons report straight to the listener. The background section stays empty until the
 * host calls initBz, which fetches categories asynchronously and then builds one pager page and
 * one tab per category.
 */
package com.lormelia.xdays.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.muzhi.mdroid.adapter.MyFragmentPagerAdapter;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.lormelia.core.bizhi.api.ApiImage;
import com.lormelia.core.bizhi.info.ImageTypeInfo;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.FontAdapter;
import com.lormelia.xdays.adapter.FontColorAdapter;
import com.lormelia.xdays.ui.fragment.BgListFragment;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

public class DayControlView extends FrameLayout {
    private static final String TAG = "DayControlView";

    private Context mContext;

    private TextView btn_bg;
    private TextView btn_font;
    private LinearLayout layout_bg;
    private LinearLayout layout_font;
    private ImageView iv_reload;
    private ImageView iv_change;
    private RecyclerView colorRv;
    private RecyclerView fontRv;
    private BubbleSeekBar mSeekBar;
    private BubbleSeekBar sk_size;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Filled in initFragment in the same loop as fragments, so the title at index i names page i.
     */
    private String[] title = null;
    private ViewPager mViewPager;
    /**
     * Created empty by initBz and filled only by the first successful category response.
     */
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter fragmentAdapter;
    /**
     * Set by initBz just before the category fetch starts, so it is present when initFragment
     * builds the pager adapter.
     */
    FragmentManager mFragmentManager;

    public DayControlView(Context context) {
        this(context, null);
    }

    public DayControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attributes and a zero default style, so each of
     * the three inflates the layout and wires the listeners once.
     */
    public DayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflation must come first: every findViewById here and in the init helpers searches the
        // inflated children.
        inflate(context, R.layout.lastday_day_control_view, this);
        btn_bg = findViewById(R.id.btn_bg);
        btn_font = findViewById(R.id.btn_font);
        layout_bg = findViewById(R.id.layout_bg);
        layout_font = findViewById(R.id.layout_font);
        mSeekBar = findViewById(R.id.mSeekBar);
        sk_size = findViewById(R.id.sk_size);
        iv_reload = findViewById(R.id.iv_reload);
        iv_change = findViewById(R.id.iv_change);
        initEvent();
        initFontColor();
        initFont();
    }

    private void initEvent() {
        // The two section buttons work as a toggle, each showing its own section and hiding the
        // other, so after any click exactly one section is visible.
        btn_bg.setOnClickListener(view -> {
            layout_bg.setVisibility(VISIBLE);
            layout_font.setVisibility(GONE);
        });
        btn_font.setOnClickListener(view -> {
            layout_bg.setVisibility(GONE);
            layout_font.setVisibility(VISIBLE);
        });
        iv_reload.setOnClickListener(view -> {
            if (listener != null) listener.reload();
        });
        iv_change.setOnClickListener(view -> {
            if (listener != null) listener.change();
        });
        // The radius goes out on every progress change rather than on release, because the
        // action-up and final callbacks are left empty; the integer progress is sent as is.
        mSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                if (listener != null) listener.getBulr(i);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
            }
        });
        // Same pattern for the day count size: the integer progress is forwarded on each change.
        sk_size.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                if (listener != null) listener.getFontSize(i);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
            }
        });
    }

    private void initFontColor() {
        colorRv = findViewById(R.id.colorRv);
        colorRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        FontColorAdapter adapter = new FontColorAdapter();
        colorRv.setAdapter(adapter);
        // white and black first, then the preset colours
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#FFFFFF"));
        list.add(Color.parseColor("#000000"));
        for (int i = 0; i < Constants.colorList.length; i++) {
            list.add(Constants.colorList[i]);
        }
        // Positions 0 and 1 are always white and black, and preset colour k sits at position k +
        // 2.
        adapter.setNewData(list);
        // A tap reads the packed ARGB int at that position, marks it in the adapter and redraws
        // every item before forwarding it; tapping position 1, for example, sends 0xFF000000
        // (-16777216).
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Integer color = (Integer) adapter1.getItem(position);
            adapter.setColor(color);
            adapter.notifyDataSetChanged();
            if (listener != null) listener.getFontColor(color);
        });
    }

    private void initFont() {
        fontRv = findViewById(R.id.fontRv);
        fontRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        FontAdapter adapter = new FontAdapter();
        fontRv.setAdapter(adapter);
        List<String> fontList = Constants.getFontList(mContext);
        adapter.setNewData(fontList);
        // Each entry is passed on unchanged, so the listener receives exactly the string that
        // getFontList placed at that position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String font = (String) adapter1.getItem(position);
            if (listener != null) listener.getFont(font);
        });
    }

    /**
     * Must be called by the host, because the constructors have no FragmentManager; each call
     * starts a new empty page list and a new category fetch.
     */
    public void initBz(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        mSlidingTabLayout = findViewById(R.id.mSlidingTabLayout);
        mViewPager = findViewById(R.id.viewpager);
        fragments = new ArrayList<>();
        getCate();
    }

    /**
     * Pages and titles are built in one loop, each page from its category's id, so they line up by
     * index. Both the pager adapter and the tab layout get the same title array. An empty list
     * gives a pager with no pages.
     */
    private void initFragment(List<ImageTypeInfo> t) {
        title = new String[t.size()];
        int i = 0;
        for (ImageTypeInfo item : t) {
            BgListFragment specialFragment = BgListFragment.newInstance(0, item.getId(), 0);
            fragments.add(specialFragment);
            title[i++] = item.getName();
        }
        fragmentAdapter = new MyFragmentPagerAdapter(mFragmentManager, fragments, title);
        mViewPager.setAdapter(fragmentAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, title);
    }

    /**
     * The guard lets a response build the pager only while the page list is still empty, so a
     * later success adds no duplicate pages; an error leaves the section empty.
     */
    private void getCate() {
        ApiImage.getType_Android(new ApiDataCallback<List<ImageTypeInfo>>() {
            @Override
            public void onSuccess(List<ImageTypeInfo> t) {
                if (fragments == null || fragments.size() == 0) {
                    initFragment(t);
                }
            }

            @Override
            public void onError(int statusCode, String errorMsg) {

            }
        });
    }


    protected OnCallBackListener listener;

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    /**
     * Every call comes from a control on this panel. Radius and size are seek bar progress values,
     * color is a packed ARGB int, font is a font list entry, and reload and change come from the
     * two image buttons.
     */
    public interface OnCallBackListener {
        void getBulr(int radius);

        void getFontSize(int size);

        void getFontColor(int color);

        void getFont(String font);

        void reload();

        void change();
    }
}
