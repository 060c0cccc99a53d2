/*
 * Binds the event-list layout: a LinearLayout root and one RecyclerView. bind casts the root
 * first, then looks up the list, and either builds the instance or throws. The root is exposed
 * twice, privately through getRoot and publicly as rootView, both the same object.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class ActivityMyEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same LinearLayout as rootView_. The layout root has the id rootView, so it also appears as a
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMyEventBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEventBinding bind(@NonNull View rootView) {
    // Unlike the lookup, this cast runs first, so a root that is not a LinearLayout throws
    // ClassCastException before rv_list is searched.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The same root reference goes into both root fields.
      return new ActivityMyEventBinding((LinearLayout) rootView, rootView_, rvList);
    }
    // rv_list is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
