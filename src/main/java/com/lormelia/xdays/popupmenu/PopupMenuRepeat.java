/*
 * Bottom dialog for choosing how an entry repeats, with two pickers: the interval (no repeat, or
 * every 1 to 24) and the unit (none, day, week, month, year). The constructor takes the starting
 * indices. initView fills both pickers and selects those indices. OK sends the two picker values
 * in a map under keys v1 and v2 to the listener.
 */
package com.lormelia.xdays.popupmenu;

import android.view.View;
import android.widget.TextView;

import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.muzhi.mdroid.widget.numberpickerview.NumberPickerView;
import com.lormelia.xdays.R;

import java.util.HashMap;
import java.util.Map;

public class PopupMenuRepeat extends BaseBottomAnimDialog {

    /**
     * Starting indices held until initView runs: v1 must be in 0–24 and v2 in 0–4.
     */
    private int v1, v2;//普通

    private String mTitle = "重复日期";

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private NumberPickerView mNumberPickerView1, mNumberPickerView2;
    private String[] mValue1, mValue2;

    public PopupMenuRepeat(View view, int one, int two) {
        super(view, false);
        init(view, one, two);
    }

    private void init(View view, int one, int two) {
        mContext = view.getContext();
        this.v1 = one;
        this.v2 = two;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_menu_repeat;
    }

    @Override
    public void initView(View contentView) {
        tv_title = findViewById(R.id.spinner_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        mNumberPickerView1 = findViewById(R.id.mNumberPickerView1);
        mNumberPickerView2 = findViewById(R.id.mNumberPickerView2);

        tv_title.setText(mTitle);
        initEvent();
        initValues1();
        initValues2();
    }

    private void initValues1() {
        // Index 0 holds the no-repeat label, and indexes 1–24 read 每1 to 每24; for example, index 3
        // means every 3.
        mValue1 = new String[25];
        mValue1[0] = "不重复";
        for (int i = 1; i < mValue1.length; i++) {
            mValue1[i] = "每" + i;
        }
        mNumberPickerView1.setDisplayedValuesAndPickedIndex(mValue1, v1, true);
    }

    private void initValues2() {
        mValue2 = new String[]{"不重复", "天重复", "周重复", "月重复", "年重复"};
        mNumberPickerView2.setDisplayedValuesAndPickedIndex(mValue2, v2, true);
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> selectComplate());
    }

    private void selectComplate() {
        int one, two;
        one = mNumberPickerView1.getValue();
        two = mNumberPickerView2.getValue();
        Map<String, Object> map = new HashMap<>();
        map.put("v1", one);
        map.put("v2", two);
        // The dialog closes only after a listener has taken the map; with no listener set, OK
        // leaves it open.
        if (listener != null) {
            listener.onPopupWindowItemClick(map);
            dismiss();
        }
    }
}
