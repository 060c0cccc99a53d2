/*
 * Wraps the calendar action bar layout, whose root is a Toolbar, and holds typed references to its
 * child views so callers need no lookups of their own. Both inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be called directly on a view that is already
 * inflated. bind finds every child by ID before it runs the private constructor, so a binding is
 * either complete or never built.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.FontTextView;
import com.lormelia.xdays.R;

public final class ActionbarCalendarBinding implements ViewBinding {
  /**
   * Same object as the toolbar field, because bind passes the root cast to Toolbar for both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarSubtitle;

  @NonNull
  public final FontTextView actionbarTitle;

  @NonNull
  public final RelativeLayout actionbarTitleLayout;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView titleImgvLeftIcon;

  /**
   * Filled from the root itself rather than from a child lookup, so toolbar and getRoot() return
   * the same view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it for null.
   */
  private ActionbarCalendarBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarSubtitle,
      @NonNull FontTextView actionbarTitle, @NonNull RelativeLayout actionbarTitleLayout,
      @NonNull ImageView ivAddIcon, @NonNull ImageView ivHongbao, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTitle,
      @NonNull ImageView titleImgvLeftIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarSubtitle = actionbarSubtitle;
    this.actionbarTitle = actionbarTitle;
    this.actionbarTitleLayout = actionbarTitleLayout;
    this.ivAddIcon = ivAddIcon;
    this.ivHongbao = ivHongbao;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTitle = layoutTitle;
    this.titleImgvLeftIcon = titleImgvLeftIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built for its type, but attaching is left
    // false and done below, so the call returns the inflated view and not the parent.
    View root = inflater.inflate(R.layout.actionbar_calendar, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCalendarBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id always holds the ID being tried, so after a break it names the missing view. For example,
    // if actionbar_title is found but actionbar_title_layout is not, the block is left with id set
    // to R.id.actionbar_title_layout.
    missingId: {
      id = R.id.actionbar_subtitle;
      TextView actionbarSubtitle = rootView.findViewById(id);
      if (actionbarSubtitle == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      FontTextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.actionbar_title_layout;
      RelativeLayout actionbarTitleLayout = rootView.findViewById(id);
      if (actionbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      ImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView ivHongbao = rootView.findViewById(id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title_imgv_left_icon;
      ImageView titleImgvLeftIcon = rootView.findViewById(id);
      if (titleImgvLeftIcon == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root of another type with every child present
      // fails with ClassCastException rather than the missing-ID exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new ActionbarCalendarBinding((Toolbar) rootView, actionbarSubtitle, actionbarTitle,
          actionbarTitleLayout, ivAddIcon, ivHongbao, layoutLeft, layoutRight, layoutTitle,
          titleImgvLeftIcon, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
