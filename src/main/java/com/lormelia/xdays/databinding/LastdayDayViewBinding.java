/*
 * Binds the lastday_day_view layout, which has the same children as those bound for the simple and
 * full-preview layouts: three TextViews, an ImageView, a LinearLayout and a CardView under a
 * LinearLayout root. Each inflate path ends in bind. bind checks the six ids one after another,
 * constructs the binding only when every one is found, and otherwise reports the first missing id
 * by resource name.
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

public final class LastdayDayViewBinding implements ViewBinding {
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

  /**
   * bind is the only caller; it passes views already checked for null and a root already cast.
   */
  private LastdayDayViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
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
  public static LastdayDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent, so no LayoutParams come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because an attaching
    // inflate would return parent instead of the new root.
    View root = inflater.inflate(R.layout.lastday_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Breaking out of this labelled block is the only route to the throw, and returning from
    // inside it is the only success path.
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

      // The LinearLayout cast is checked only here, after all six lookups have succeeded.
      return new LastdayDayViewBinding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          ivBg, layoutImg, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
