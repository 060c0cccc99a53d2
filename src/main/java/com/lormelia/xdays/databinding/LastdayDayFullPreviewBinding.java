/*
 * Holds typed references to the views of the lastday_day_full_preview layout: a LinearLayout root,
 * three TextViews, an ImageView, a nested LinearLayout and a CardView. Both inflate overloads lead
 * into bind, which looks each child up by id in a set order and either builds the binding or
 * throws, naming the first absent id. Callers then read the public fields directly, and the
 * binding does no further lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LastdayDayFullPreviewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it is given, and it does so only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final CardView mCardView;

  private LastdayDayFullPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemTitle, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutImg, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemTitle = itemTitle;
    this.ivBg = ivBg;
    this.layoutImg = layoutImg;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayDayFullPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, so the
    // returned view carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayFullPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent, while
    // parent still supplies LayoutParams; attaching is then done by hand, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lastday_day_full_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayFullPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      return new LastdayDayFullPreviewBinding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          ivBg, layoutImg, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only item_title is absent, say, id still holds R.id.item_title, so the message ends with
    // its full name in package:id/item_title form, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
