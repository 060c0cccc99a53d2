/*
 * Binds the day action bar layout, whose root is a LinearLayout, to typed fields for its children,
 * including a Toolbar nested inside it. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by ID and builds the binding only when every one is found. The
 * fields do not change after construction.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class ActionbarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionBarLine;

  @NonNull
  public final TextView actionbarTitle;

  /**
   * Not found by lookup: this field is the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutActionbarRoot;

  @NonNull
  public final ImageView titleImgvLeftIcon;

  @NonNull
  public final ImageView titleImgvRightIcon;

  @NonNull
  public final ImageView titleImgvRightIcon2;

  /**
   * Here the Toolbar is a child found by ID, unlike the calendar action bar binding, where it is
   * the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  private ActionbarDayBinding(@NonNull LinearLayout rootView, @NonNull View actionBarLine,
      @NonNull TextView actionbarTitle, @NonNull LinearLayout layoutActionbarRoot,
      @NonNull ImageView titleImgvLeftIcon, @NonNull ImageView titleImgvRightIcon,
      @NonNull ImageView titleImgvRightIcon2, @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.actionbarTitle = actionbarTitle;
    this.layoutActionbarRoot = layoutActionbarRoot;
    this.titleImgvLeftIcon = titleImgvLeftIcon;
    this.titleImgvRightIcon = titleImgvRightIcon;
    this.titleImgvRightIcon2 = titleImgvRightIcon2;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned; the parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.actionbar_day, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarDayBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id tracks the ID being tried. If only top_view is absent, the block is left with id at
    // R.id.top_view.
    missingId: {
      id = R.id.actionBarLine;
      View actionBarLine = rootView.findViewById(id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after actionBarLine and actionbar_title have both been found. If
      // either is missing, the break happens first.
      LinearLayout layoutActionbarRoot = (LinearLayout) rootView;

      id = R.id.title_imgv_left_icon;
      ImageView titleImgvLeftIcon = rootView.findViewById(id);
      if (titleImgvLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_imgv_right_icon;
      ImageView titleImgvRightIcon = rootView.findViewById(id);
      if (titleImgvRightIcon == null) {
        break missingId;
      }

      id = R.id.title_imgv_right_icon2;
      ImageView titleImgvRightIcon2 = rootView.findViewById(id);
      if (titleImgvRightIcon2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActionbarDayBinding((LinearLayout) rootView, actionBarLine, actionbarTitle,
          layoutActionbarRoot, titleImgvLeftIcon, titleImgvRightIcon, titleImgvRightIcon2, toolbar,
          topView);
    }
    // Reachable only by a break. It turns the last ID tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
