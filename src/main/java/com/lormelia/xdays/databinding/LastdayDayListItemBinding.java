/*
 * Binds the lastday_day_list_item layout, exposing four TextViews, a nested LinearLayout and a
 * CardView under a LinearLayout root. Control runs from either inflate overload into bind, which
 * resolves six ids in a set order. A missing id stops the walk and raises a NullPointerException
 * whose message names it; a full set yields an instance whose fields reference the views inside
 * the tree.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LastdayDayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemObjDay;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Found last by bind, so it is reported as missing only when the five earlier ids are all
   * present.
   */
  @NonNull
  public final CardView mCardView;

  private LastdayDayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemObjDay, @NonNull TextView itemTime, @NonNull TextView itemType,
      @NonNull LinearLayout layoutRight, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemObjDay = itemObjDay;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.layoutRight = layoutRight;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; attachment is decided below, so the inflated root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.lastday_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The order of the checks in this block decides which id is reported when several are missing:
    // the earliest one wins.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_obj_day;
      TextView itemObjDay = rootView.findViewById(id);
      if (itemObjDay == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      return new LastdayDayListItemBinding((LinearLayout) rootView, itemName, itemObjDay, itemTime,
          itemType, layoutRight, mCardView);
    }
    // getResourceName looks the id up in the root's resources, which gives package:type/entry text
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
