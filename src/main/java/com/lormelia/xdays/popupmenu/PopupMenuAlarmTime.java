/*
 * Bottom dialog for choosing a reminder, with three pickers: the lead time (no reminder, one day
 * before, three days before, same day), the hour 0–23 and the minute 0–59. The constructor stores
 * the starting indices. initView looks up the views, wires the buttons, then fills each picker and
 * selects its stored index. OK packs the three picker values into a map under keys v1, v2 and v3
 * and hands it to the listener; Cancel just closes.
 */
package com.lormelia.xdays.popupmenu;

import android.view.View;
import android.widget.TextView;

import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.muzhi.mdroid.widget.numberpickerview.NumberPickerView;
import com.lormelia.xdays.R;

import java.util.HashMap;
import java.util.Map;

public class PopupMenuAlarmTime extends BaseBottomAnimDialog {

    /**
     * Starting indices for the three pickers, held until initView fills them. Each must lie in its
     * picker's range: 0–3, 0–23 and 0–59.
     */
    private int v1, v2, v3;//普通

    private String mTitle = "提醒时间";

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private NumberPickerView mNumberPickerView1, mNumberPickerView2, mNumberPickerView3;
    private String[] mValue1, mValue2, mValue3;

    public PopupMenuAlarmTime(View view, int one, int two, int three) {
        super(view, false);
        init(view, one, two, three);
    }

    private void init(View view, int one, int two, int three) {
        // mContext is not declared in this class, so this sets the inherited field from the anchor
        // view.
        mContext = view.getContext();
        this.v1 = one;
        this.v2 = two;
        this.v3 = three;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_menu_alarm_time;
    }

    @Override
    public void initView(View contentView) {
        tv_title = findViewById(R.id.spinner_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        mNumberPickerView1 = findViewById(R.id.mNumberPickerView1);
        mNumberPickerView2 = findViewById(R.id.mNumberPickerView2);
        mNumberPickerView3 = findViewById(R.id.mNumberPickerView3);

        tv_title.setText(mTitle);
        initEvent();
        initValues1();
        initValues2();
        initValues3();
    }

    private void initValues1() {
        mValue1 = new String[]{"不提醒", "提前1天", "提前3天", "当天"};
        mNumberPickerView1.setDisplayedValuesAndPickedIndex(mValue1, v1, true);
    }

    private void initValues2() {
        mValue2 = new String[24];
        // Labels run 0时 to 23时, so the index equals the hour; for example, v2 = 8 selects 8时.
        for (int i = 0; i < mValue2.length; i++) {
            mValue2[i] = i + "时";
        }
        mNumberPickerView2.setDisplayedValuesAndPickedIndex(mValue2, v2, true);
    }

    private void initValues3() {
        mValue3 = new String[60];
        // The same scheme for minutes, 0分 to 59分, so v3 = 30 selects 30分.
        for (int i = 0; i < mValue3.length; i++) {
            mValue3[i] = i + "分";
        }
        mNumberPickerView3.setDisplayedValuesAndPickedIndex(mValue3, v3, true);
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> selectComplate());
    }

    private void selectComplate() {
        int one, two, three;
        one = mNumberPickerView1.getValue();
        two = mNumberPickerView2.getValue();
        three = mNumberPickerView3.getValue();
        Map<String, Object> map = new HashMap<>();
        map.put("v1", one);
        map.put("v2", two);
        map.put("v3", three);
        // The dialog closes only after a listener has received the map; with no listener set, OK
        // leaves it open.
        if (listener != null) {
            listener.onPopupWindowItemClick(map);
            dismiss();
        }
    }
}
