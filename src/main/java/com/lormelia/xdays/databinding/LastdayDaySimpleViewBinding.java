/*
 * Wraps the lastday_day_simple_view layout in a binding with six public view fields under a
 * LinearLayout root: three TextViews, an ImageView, a LinearLayout and a CardView. The static
 * inflate methods create the view tree and hand it to bind. bind resolves the children by id and
 * either returns a fully populated instance or throws, because the private constructor is called
 * only after every check passes.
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

public final class LastdayDaySimpleViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what the ViewBinding interface requires.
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

  private LastdayDaySimpleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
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
  public static LastdayDaySimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams come later, from the container the caller adds getRoot() to, or
    // from that container's defaults if none are given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDaySimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lastday_day_simple_view, parent, false);
    // A true flag appends the root as the parent's last child; with a null parent this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDaySimpleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Views found before a failing lookup are discarded, so nothing is partly bound or kept
      // between calls.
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

      return new LastdayDaySimpleViewBinding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          ivBg, layoutImg, mCardView);
    }
    // For example, if only iv_bg is absent, item_date, item_day and item_title resolve, the break
    // leaves id at R.id.iv_bg, and the message ends with package:id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
