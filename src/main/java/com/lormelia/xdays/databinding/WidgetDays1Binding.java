/*
 * Wraps the widget_days1 layout, whose FrameLayout root holds an ImageView ivBg and the TextViews
 * tvDate, tvDay and tvName. The root is stored twice: once in the private rootView_ that getRoot
 * returns, and once in the public field rootView. Both refer to the same object. bind fills every
 * field from the root it receives and throws if any child id is missing.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class WidgetDays1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivBg;

  /**
   * rootView is the public handle to the root and is the same FrameLayout that getRoot returns.
   * The trailing underscore on the private field keeps the two names apart.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  private WidgetDays1Binding(@NonNull FrameLayout rootView_, @NonNull ImageView ivBg,
      @NonNull FrameLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WidgetDays1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDays1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_days1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDays1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // This reference comes from casting the root, not from findViewById, so it can never trigger
      // the missing-id exception. A root that is not a FrameLayout throws ClassCastException here,
      // after ivBg was already found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, first for rootView_ and then as rootView1 for the public
      // rootView, so both fields point at the same FrameLayout.
      return new WidgetDays1Binding((FrameLayout) rootView, ivBg, rootView1, tvDate, tvDay, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
