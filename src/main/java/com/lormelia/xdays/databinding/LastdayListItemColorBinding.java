/*
 * Binds the lastday_list_item_color layout, whose only looked-up child is the theme_name TextView
 * under a LinearLayout root. inflate creates the view, and bind resolves that one id or throws
 * with its resource name.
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

public final class LastdayListItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView themeName;

  private LastdayListItemColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeName) {
    this.rootView = rootView;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, the view a caller adds to a parent.
    return rootView;
  }

  @NonNull
  public static LastdayListItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayListItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the LayoutParams here. The attach is done by hand so bind
    // receives the new root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.lastday_list_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayListItemColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.theme_name;
      TextView themeName = rootView.findViewById(id);
      if (themeName == null) {
        break missingId;
      }

      return new LastdayListItemColorBinding((LinearLayout) rootView, themeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
