/*
 * Binds the calendar tab layout: a RelativeLayout root holding a today button, a CalendarView from
 * the com.haibin.calendarview library, a CalendarLayoutView, a RecyclerView and a RelativeLayout
 * found under recyclerView_layout. inflate loads the layout and delegates to bind, which resolves
 * all five children by ID before building the binding. Lookups stop at the first miss, so after a
 * successful bind every public field is non-null.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.lormelia.core.calendar.CalendarLayoutView;
import com.lormelia.xdays.R;

public final class FragmentTabCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarLayoutView mCalendarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found separately from recyclerView by its own ID; bind does not check that this layout
   * actually contains recyclerView.
   */
  @NonNull
  public final RelativeLayout recyclerViewLayout;

  private FragmentTabCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToday, @NonNull CalendarView calendarView,
      @NonNull CalendarLayoutView mCalendarLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout recyclerViewLayout) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.calendarView = calendarView;
    this.mCalendarLayout = mCalendarLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_today, calendarView, mCalendarLayout, recyclerView, recyclerView_layout; id
    // holds the ID of the first null result.
    missingId: {
      id = R.id.btn_today;
      TextView btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mCalendarLayout;
      CalendarLayoutView mCalendarLayout = rootView.findViewById(id);
      if (mCalendarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_layout;
      RelativeLayout recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentTabCalendarBinding((RelativeLayout) rootView, btnToday, calendarView,
          mCalendarLayout, recyclerView, recyclerViewLayout);
    }
    // getResourceName turns the failing numeric ID into "package:type/entry" text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
