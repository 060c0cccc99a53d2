/*
 * Wraps a popup layout whose only required child is a grid view, exposed as gview. inflate builds
 * the layout and hands its root to bind, which fetches gview by ID and returns an instance holding
 * both the root and the grid. If no view carries that ID, bind throws a NullPointerException
 * naming the resource.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LastdayPopupMenuBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gview;

  private LastdayPopupMenuBookBinding(@NonNull LinearLayout rootView, @NonNull GridView gview) {
    this.rootView = rootView;
    this.gview = gview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayPopupMenuBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayPopupMenuBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lastday_popup_menu_book, parent, false);
    // Attaching is done here rather than by inflate so bind gets the root view, not parent; parent
    // must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayPopupMenuBookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gview;
      GridView gview = rootView.findViewById(id);
      if (gview == null) {
        break missingId;
      }

      return new LastdayPopupMenuBookBinding((LinearLayout) rootView, gview);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
