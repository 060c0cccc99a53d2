package com.muzhi.mdroid.widget.popupmenu;

import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.muzhi.mdroid.R;
import com.muzhi.mdroid.tools.TimeUtils;
import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.muzhi.mdroid.widget.calendar.LunarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the com.muzhi.mdroid library: a bottom date picker (year, month, day), read as a
 * solar date, or as a lunar one while the lunar box is ticked. OK hands back a HashMap with "date"
 * (the solar date, yyyy-MM-dd), "lunarDate" (its lunar month and day) and "lunarMode".
 */
public class PopupMenuDate extends BaseBottomAnimDialog {

    private final String title;
    private final boolean lunarMode;
    private final Calendar initial = Calendar.getInstance();

    public PopupMenuDate(View anchor, String title, boolean lunarMode, String initialDate) {
        super(anchor, false);
        this.title = title;
        this.lunarMode = lunarMode;
        Date d = TimeUtils.getDate(initialDate);
        if (d != null) initial.setTime(d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdroid_popup_menu_date;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.spinner_title)).setText(title);
        CheckBox ckLunar = contentView.findViewById(R.id.ck_lunar);
        ckLunar.setChecked(lunarMode);
        NumberPicker year = contentView.findViewById(R.id.np_year);
        NumberPicker month = contentView.findViewById(R.id.np_month);
        NumberPicker day = contentView.findViewById(R.id.np_day);
        year.setMinValue(1901);
        year.setMaxValue(2099);
        month.setMinValue(1);
        month.setMaxValue(12);
        year.setValue(initial.get(Calendar.YEAR));
        month.setValue(initial.get(Calendar.MONTH) + 1);
        NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> setDays(day, year.getValue(), month.getValue());
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
        setDays(day, year.getValue(), month.getValue());
        day.setValue(initial.get(Calendar.DAY_OF_MONTH));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            int y = year.getValue(), m = month.getValue(), dd = day.getValue();
            if (ckLunar.isChecked()) {
                Calendar solar = Calendar.getInstance();
                solar.setTime(fromLunar(y, m, dd));
                y = solar.get(Calendar.YEAR);
                m = solar.get(Calendar.MONTH) + 1;
                dd = solar.get(Calendar.DAY_OF_MONTH);
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("date", String.format(Locale.US, "%04d-%02d-%02d", y, m, dd));
            data.put("lunarDate", new LunarUtils().getLunarMonthDayString(y, m, dd));
            data.put("lunarMode", ckLunar.isChecked());
            if (listener != null) listener.onPopupWindowItemClick(data);
            dismiss();
        });
    }

    /** The solar date of a lunar year, month (not leap) and day. */
    private static Date fromLunar(int year, int month, int day) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, year + 2637);
        cc.set(ChineseCalendar.MONTH, month - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, Math.min(day, 30));
        return cc.getTime();
    }

    private static void setDays(NumberPicker day, int y, int m) {
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
