/*
 * Calendar tab that shows a month CalendarView and, beneath it, a two-column grid of the day items
 * stored for the selected date. mCurrentYear, mCurrentMonth (1-based) and mCurrentDay hold the
 * selection. They are written by selection callbacks and the date popup, and read by
 * getCurrentDate, which the title, the card loader and the today button all use. Changing to a
 * different month reloads that month's scheme marks from CalendarCardUtil. Day, weather and
 * refresh events reload the cards, and a date change moves the calendar to the new today.
 */
package com.lormelia.xdays.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.muzhi.mdroid.tools.RecycleViewSpaceItemDecoration;
import com.muzhi.mdroid.tools.ScreenUtils;
import com.muzhi.mdroid.tools.TextUtils;
import com.muzhi.mdroid.tools.TimeUtils;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuDate;
import com.lormelia.core.event.CommonEvent;
import com.lormelia.core.utils.CalendarCardUtil;
import com.lormelia.core.weather.event.WeatherEvent;
import com.lormelia.xdays.AppData;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.DaysAdapter;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayAddActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class TabCalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener {

    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;
    /**
     * 今天
     */
    @ViewInject(R.id.btn_today)
    private TextView btn_today;
    @ViewInject(R.id.actionbar_title)
    private TextView actionbar_title;
    @ViewInject(R.id.calendarView)
    private CalendarView mCalendarView;

    private View mEmptyView;
    private TextView emptyText;
    private PopupMenuDate mPopupMenuDate;//日期选择菜单
    /**
     * Zero or below means no selection yet; getCurrentDate then falls back to today.
     */
    private int mCurrentYear;
    private Vibrator mVibrator;
    /**
     * Used to delay every selection after the first by 200 ms.
     */
    private Handler mHandler;
    private int mCurrentMonth;
    private int mCurrentDay;
    private DaysAdapter mAdapter = null;
    private RecycleViewSpaceItemDecoration sit = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_calendar;
    }

    @Override
    protected void initView() {
        // Created before the listeners are attached, because any selection after the first posts
        // through this handler.
        mHandler = new Handler();
        initEvent();
        TextUtils.setDrawableCircleBg(btn_today, AppData.getThemeColor());
        mCalendarView.setWeekStarWithSun();
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnCalendarLongClickListener(this, true);
        // Inflated against the RecyclerView's parent for layout params but not attached; it is
        // handed to the adapter only when a list is empty.
        mEmptyView = getLayoutInflater().inflate(R.layout.common_layout_empty, (ViewGroup) recyclerView.getParent(), false);
        emptyText = mEmptyView.findViewById(R.id.emptyText);
        emptyText.setText("点击添加倒数日");
        emptyText.setTextColor(Color.parseColor("#333333"));
        TextUtils.setDrawable(mContext, emptyText, R.drawable.ic_empty_file, 1, 15);
        emptyText.setOnClickListener(view -> add());
        mAdapter = new DaysAdapter(1, R.layout.lastday_day_grid_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns, matching the GridLayoutManager span count, with 15 dp spacing converted to
        // pixels.
        sit = new RecycleViewSpaceItemDecoration(2, ScreenUtils.dp2px(mContext, 15));
        recyclerView.addItemDecoration(sit);
        recyclerView.setAdapter(mAdapter);
    }

    private void add() {
        if (AppData.isLogin()) {
            Tools.openActivity(mContext, DayAddActivity.class);
        } else {
            onLoginDialog();
        }
    }

    @Event(R.id.actionbar_title)
    private void onActionDateClick(View v) {
        showPopupMenuDate(v);
    }

    @Event(R.id.btn_select_date)
    private void onActionDate2Click(View v) {
        showPopupMenuDate(v);
    }

    @Event(R.id.btn_today)
    private void onTodayClick(View v) {
        mCalendarView.scrollToCurrent();
    }

    @Event(R.id.title_imgv_right_icon)
    private void onPublishClick(View v) {
        add();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayInfoEvent(DaysEvent.DayInfoEvent event) {
        initCard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayDeleteEvent(DaysEvent.DayDeleteEvent event) {
        initCard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangedEvent(CommonEvent.DateChangedEvent evt) {
        Calendar currentDate = Calendar.getInstance();
        int currYear = currentDate.get(Calendar.YEAR);
        // java.util.Calendar months are 0-based while CalendarView expects 1-based, hence the +1.
        int currMonth = currentDate.get(Calendar.MONTH) + 1;
        int currDay = currentDate.get(Calendar.DAY_OF_MONTH);
        // The view's notion of today is refreshed first so that the scroll lands on the new
        // current day.
        mCalendarView.updateCurrentDate();
        mCalendarView.scrollToCalendar(currYear, currMonth, currDay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CommonEvent.RefreshCalendarEvent evt) {
        // Reloads the cards and the current month's marks, then redraws the calendar so the new
        // marks show.
        initCard();
        initHolidayAndTask(mCurrentYear, mCurrentMonth);
        mCalendarView.update();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWeatherEvent(WeatherEvent.WeatherDataEvent evt) {
        initCard();
    }

    @Override
    protected void initData() {
        mCurrentYear = mCalendarView.getCurYear();
        mCurrentMonth = mCalendarView.getCurMonth();
        mCurrentDay = mCalendarView.getCurDay();
        // Title, cards and marks are loaded only when the view reports a positive year, month and
        // day.
        if (mCurrentYear > 0 && mCurrentMonth > 0 && mCurrentDay > 0) {
            initTitle();
            initCard();
            initHolidayAndTask(mCurrentYear, mCurrentMonth);
        }
    }

    private void loadDatas(com.haibin.calendarview.Calendar calendar) {
        // Scheme marks are reloaded only when the year or month differs. The comparison must run
        // before mCurrentYear and mCurrentMonth are overwritten below.
        if (calendar.getYear() != mCurrentYear || calendar.getMonth() != mCurrentMonth) {
            initHolidayAndTask(calendar.getYear(), calendar.getMonth());
        }
        mCurrentYear = calendar.getYear();
        mCurrentMonth = calendar.getMonth();
        mCurrentDay = calendar.getDay();
        // Title and cards follow the new day after the fields have been updated, since both read
        // them through getCurrentDate.
        initTitle();
        initCard();
    }

    /**
     * Reapplies the theme colour to the today button and redraws the calendar.
     */
    public void setTheme() {
        setStatusBar();
        int color = AppData.getThemeColor();
        TextUtils.setDrawableCircleBg(btn_today, color);
        mCalendarView.update();
    }

    /**
     * 这个是日期选择器dialog
     *
     * @param v
     */
    private void showPopupMenuDate(View v) {
        // The popup opens on the currently selected date, formatted by TimeUtils.
        mPopupMenuDate = new PopupMenuDate(v, "选择日期", false, TimeUtils.formatDate(getCurrentDate()));
        mPopupMenuDate.setOnPopupWindowClickListener((Object object) -> {
            // The click result is a HashMap whose "date" entry is parsed back into a Date.
            java.util.Date date = TimeUtils.getDate(((HashMap) object).get("date").toString());
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            mCurrentYear = calendar.get(java.util.Calendar.YEAR);
            mCurrentMonth = calendar.get(java.util.Calendar.MONTH) + 1;
            mCurrentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            mCalendarView.scrollToCalendar(mCurrentYear, mCurrentMonth, mCurrentDay);
            // initData rereads the fields from the calendar view and reloads the title, cards and
            // marks.
            initData();
        });
        mPopupMenuDate.show();
    }

    private void initTitle() {
        Date currentDate = getCurrentDate();
        // The today button is shown only when the selection is a day other than today.
        if (TimeUtils.isToday(currentDate)) {
            btn_today.setVisibility(View.GONE);
        } else {
            btn_today.setVisibility(View.VISIBLE);
        }
        actionbar_title.setText(TimeUtils.formatDate(currentDate, "yyyy年MM月"));
    }

    private void initHolidayAndTask(int year, int month) {
        // Marks are computed for the whole month, not only the selected day.
        mCalendarView.setSchemeDate(CalendarCardUtil.getSchemes(mContext, year, month));
    }

    /**
     * Last list applied to the adapter; showEmpty reads it.
     */
    private List<DayMatterInfo> list = null;

    private void initCard() {
        // Captured before the thread starts so that the result can be matched against the
        // selection when it arrives.
        Date currentDate = getCurrentDate();
        boolean isToday = TimeUtils.isToday(currentDate);
        // The database query runs off the main thread, and the adapter is only touched back on the
        // UI thread, and only while the queried date is still the selected one.
        new Thread(() -> {
            List<DayMatterInfo> dayList = DbDay.getListByDate(TimeUtils.formatDate(currentDate));
            Activity activity = getActivity();
            // Once the fragment has no activity, the query result is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // Equality works here because getCurrentDate zeroes the time fields, so two calls
                // for the same day return equal Dates; if another day was selected during the
                // query, its result is discarded.
                if (!currentDate.equals(getCurrentDate())) {
                    return;
                }
                list = dayList;
                mAdapter.setNewData(list);
                showEmpty();
            });
        }).start();
    }

    private void showEmpty() {
        if (list == null || list.size() == 0) {
            // A view can have only one parent, so the empty view is detached from any previous
            // host before the adapter gets it again.
            ViewGroup parent = (ViewGroup) mEmptyView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Returns midnight of the selected day, or of today when any field is unset. For example,
     * mCurrentMonth 3 is stored as Calendar.MONTH 2, and the hour, minute, second and millisecond
     * are all set to 0.
     */
    public java.util.Date getCurrentDate() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        if (mCurrentYear > 0 && mCurrentMonth > 0 && mCurrentDay > 0) {
            date.set(java.util.Calendar.YEAR, mCurrentYear);
            date.set(java.util.Calendar.MONTH, mCurrentMonth - 1);
            date.set(java.util.Calendar.DAY_OF_MONTH, mCurrentDay);
        }
        date.set(java.util.Calendar.HOUR_OF_DAY, 0);
        date.set(java.util.Calendar.MINUTE, 0);
        date.set(java.util.Calendar.SECOND, 0);
        date.set(java.util.Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    /**
     * True only until the first selection callback, which loads immediately; each later selection
     * schedules its own load 200 ms later.
     */
    boolean isFrist = true;

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if (isFrist) {
            loadDatas(calendar);
            isFrist = false;
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDatas(calendar);
                }
            }, 200);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarLongClick(com.haibin.calendarview.Calendar calendar) {
        // Long clicks are routed to the public onDateLongClick, whose body is empty.
        onDateLongClick(calendar);
    }

    @Override
    public void onCalendarLongClickOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    public void onDateLongClick(com.haibin.calendarview.Calendar calendar) {

    }

    private void initEvent() {
    }
}
