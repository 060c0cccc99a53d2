/*
 * Binds the common back-side detail layout, whose LinearLayout root holds a DayControlView and a
 * DayView, each resolved by ID. Both inflate overloads load the layout and defer to bind, which
 * throws if either child is missing. The root is kept twice: privately for getRoot and as the
 * public rootView field, both pointing at the same object.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.DayControlView;
import com.lormelia.xdays.views.DayView;

public final class FragmentLastdayDetailBackCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DayControlView mDayControlView;

  @NonNull
  public final DayView mDayView;

  /**
   * Same object that getRoot returns; bind makes no ID lookup for it, so it exists whenever bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentLastdayDetailBackCommonBinding(@NonNull LinearLayout rootView_,
      @NonNull DayControlView mDayControlView, @NonNull DayView mDayView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mDayControlView = mDayControlView;
    this.mDayView = mDayView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLastdayDetailBackCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastdayDetailBackCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only shapes layout parameters; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lastday_detail_back_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastdayDetailBackCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on the failing view for
    // the message below.
    missingId: {
      id = R.id.mDayControlView;
      DayControlView mDayControlView = rootView.findViewById(id);
      if (mDayControlView == null) {
        break missingId;
      }

      id = R.id.mDayView;
      DayView mDayView = rootView.findViewById(id);
      if (mDayView == null) {
        break missingId;
      }

      // This casts the passed root itself, not a child, so a root that is not a LinearLayout
      // throws ClassCastException before any binding exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentLastdayDetailBackCommonBinding((LinearLayout) rootView, mDayControlView,
          mDayView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
