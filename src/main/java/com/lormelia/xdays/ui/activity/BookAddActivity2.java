/*
 * Offers a simpler way to create a book. It has no edit or delete, no login check and no server
 * sync, and it stores the book only in the local database. The user picks a color, an icon and a
 * background from plain grids. The same IconAdapter also fills a folding grid, so both grids share
 * one icon selection. A successful save posts a BookChangeEvent and closes the screen.
 */
package com.lormelia.xdays.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.muzhi.mdroid.adapter.CommonListAdapter;
import com.muzhi.mdroid.tools.FileUtil;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.muzhi.mdroid.tools.ViewHolder;
import com.muzhi.mdroid.views.GridViewEnableFooter;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.BgAdapter;
import com.lormelia.xdays.adapter.ColorAdapter;
import com.lormelia.xdays.adapter.IconAdapter;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.views.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookAddActivity2 extends BaseActivity {
    private EditText et_name;
    private IconAdapter iconAdapter;
    private ColorAdapter colorAdapter;
    private BgAdapter bgAdapter;

    int itemWidth;
    private GridView mGridView1;
    private GridView mGridView2;
    private GridView mGridView3;
    private GridView mGridView4;
    private RecyclerView rv_cover;
    private GridViewEnableFooter mGridViewEnableFooter;
    private List<String> iconList = null;

    @Override
    protected void initView() {
        setActionBarTitle("倒数本");
        showLeftIcon();

        et_name = getViewById(R.id.et_name);
        mGridViewEnableFooter = getViewById(R.id.mGridViewEnableFooter);
        mGridView1 = getViewById(R.id.mGridView1);
        mGridView2 = getViewById(R.id.mGridView2);
        mGridView3 = getViewById(R.id.mGridView3);

        List<Integer> colorList = new ArrayList<>();
        // Constants.colorList is an array, and its values are boxed one by one into the
        // List<Integer> that ColorAdapter takes.
        for (int i = 0; i < Constants.colorList.length; i++) {
            colorList.add(Constants.colorList[i]);
        }
        colorAdapter = new ColorAdapter(mContext, colorList);
        mGridView1.setAdapter(colorAdapter);

        iconList = Constants.getIconList(this);
        iconAdapter = new IconAdapter(mContext, iconList);
        mGridView2.setAdapter(iconAdapter);

        List<String> bgList = Constants.getBgList(this);
        // Unlike BookAddActivity, this screen shows the full background list, including its first
        // entry.
        bgAdapter = new BgAdapter(mContext, bgList);
        mGridView3.setAdapter(bgAdapter);


        // One fifth of the screen width. For example, a 1080 px wide screen gives 216.
        itemWidth = ScreenUtils.getScreenWidth(mContext) / 5;

        mGridViewEnableFooter.addExpendControlView(new LoadMoreView(mContext));
        mGridViewEnableFooter.setFoldNum(2);//折叠的行数
        // This is the same IconAdapter instance that mGridView2 uses, so a pick in either grid
        // sets the one selectIcon that save() reads.
        mGridViewEnableFooter.setAdapter(iconAdapter);

        initEvent();
    }


    private void initEvent() {
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    /**
     * Only the name is validated. Color, icon and background are stored exactly as the adapters
     * report them, and success is judged by DbBook.save returning a positive id.
     */
    private void save() {
        String name = et_name.getText().toString();
        String icon = iconAdapter.selectIcon;
        String back = bgAdapter.selectBg;
        int color = colorAdapter.selected_color;

        // A new object is built on every tap, with only color, icon, name and back set, so each
        // successful save adds a new row.
        DayBookInfo info = new DayBookInfo();
        info.color = color;
        info.icon = icon;
        info.name = name;
        info.back = back;

        if (name.equals("")) {
            MToast.show("请输入名称");
            return;
        }
        long id = DbBook.save(info);
        if (id > 0) {
            MToast.show("保存成功");
            EventBus.getDefault().post(new DaysEvent.BookChangeEvent(info));
            finish();
        } else {
            MToast.show("保存失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_add2;
    }


    /**
     * A single-choice icon grid. Each item is an asset path whose image is loaded on every bind,
     * and the selected one is shown with a mask overlay.
     */
    class MyIconAdapter extends CommonListAdapter<String> {
        /**
         * An empty string means nothing is selected. No asset path is expected to equal it, so no
         * mask shows at first.
         */
        public String selectIcon = "";

        public MyIconAdapter(Context context, List<String> list) {
            super(context);
            mContext = context;
            mLayoutId = R.layout.lastday_list_item_icon;
            mList = list;
        }

        @Override
        public void getCommonView(ViewHolder helper, final String item, int position) {
            ImageView iv = helper.getView(R.id.iv);
            ImageView iv_mask = helper.getView(R.id.iv_mask);
            iv.setImageBitmap(FileUtil.getImageFromAssets(mContext, item));
            // Row views are recycled, so the mask is hidden first and shown again only for the
            // matching item. Without this, a reused view could keep a stale highlight.
            iv_mask.setVisibility(View.GONE);
            if (selectIcon.equals(item)) {
                iv_mask.setVisibility(View.VISIBLE);
            }
            // A tap stores the item and rebinds every row, so the mask moves to the new choice.
            // Tapping the same icon again keeps it selected.
            helper.getConvertView().setOnClickListener(v -> {
                selectIcon = item;
                notifyDataSetChanged();
            });
        }
    }

}
