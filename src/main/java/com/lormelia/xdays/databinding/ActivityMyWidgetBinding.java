/*
 * Binds the widget-list layout, a LinearLayout root with two RecyclerViews. inflate produces the
 * view tree and passes it to bind. bind looks up both lists by id in order, reports the first one
 * missing, and otherwise returns an instance whose final fields point at the found views.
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

public final class ActivityMyWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id mRecyclerView, the first of the two lists bind checks.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Looked up only after mRecyclerView was found.
   */
  @NonNull
  public final RecyclerView mRecyclerView2;

  private ActivityMyWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerView2) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView2 = mRecyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below runs only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // If both lists are absent, the error names mRecyclerView because the second lookup never
      // runs.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = rootView.findViewById(id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after both lookups, and throws
      // ClassCastException for any other root type.
      return new ActivityMyWidgetBinding((LinearLayout) rootView, mRecyclerView, mRecyclerView2);
    }
    // id holds mRecyclerView2's id when only the second list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
