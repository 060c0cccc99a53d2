/*
 * Binds the lastday_day_full_view layout, exposing three TextViews and an ImageView as public
 * final fields under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * four children by id in order and constructs the binding only when all of them are present.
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
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LastdayDayFullViewBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and each argument has been checked for
   * null before it reaches here.
   */
  private LastdayDayFullViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemTitle, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemTitle = itemTitle;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayDayFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's LayoutParams while still
    // returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.lastday_day_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayFullViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below and skips the constructor,
    // while a full run returns from inside the block.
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

      return new LastdayDayFullViewBinding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          ivBg);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName turns it into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
