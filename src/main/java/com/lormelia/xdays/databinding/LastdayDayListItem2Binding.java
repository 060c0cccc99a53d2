/*
 * Maps the lastday_day_list_item2 layout to a binding object with a LinearLayout root, three
 * TextViews and a nested LinearLayout. Instances come only from inflate or bind. bind walks the
 * four ids in order, keeps each found view in a local, and passes them all to the private
 * constructor only after the last one resolves.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LastdayDayListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout layoutRight;

  private LastdayDayListItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull TextView itemType,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor, the same object on each call; this is the view to
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static LastdayDayListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value the new root, which is what bind must
    // receive; parent, if given, still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.lastday_day_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.item_name;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // in the layout.
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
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

      return new LastdayDayListItem2Binding((LinearLayout) rootView, itemName, itemTime, itemType,
          layoutRight);
    }
    // If layout_right alone is missing, the three text views are found and then dropped, and the
    // message carries the full resource name of layout_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
