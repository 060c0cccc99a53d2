/*
 * Wraps a widget layout with date, day and title text views, a background image, an image
 * container and a CardView, exposing each as a typed field. inflate builds the layout and hands
 * its root to bind, which looks up the six children by ID and returns an instance only when every
 * one is found. The lookups run in the order date, day, title, background, container, card. The
 * first missing ID in that order is turned into its resource name and thrown as a
 * NullPointerException.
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

public final class LastdayWidgetViewBinding implements ViewBinding {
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

  private LastdayWidgetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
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
  public static LastdayWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lastday_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayWidgetViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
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

      // The root must be a LinearLayout for this cast; the children can sit anywhere beneath it,
      // since findViewById searches the whole subtree.
      return new LastdayWidgetViewBinding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          ivBg, layoutImg, mCardView);
    }
    // Only reached through a break, so id holds the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
