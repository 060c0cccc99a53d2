/*
 * Binds the lastday_list_item_cover layout, giving typed access to the BookView with id mBookView
 * inside a LinearLayout root. Both inflate overloads pass the fresh tree to bind, which either
 * wraps it or throws a NullPointerException naming mBookView.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.BookView;

public final class LastdayListItemCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookView mBookView;

  private LastdayListItemCoverBinding(@NonNull LinearLayout rootView,
      @NonNull BookView mBookView) {
    this.rootView = rootView;
    this.mBookView = mBookView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayListItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayListItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lastday_list_item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayListItemCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.mBookView;
      // The result is assigned straight to BookView, so a view of another type with this id raises
      // a ClassCastException rather than the missing-view error.
      BookView mBookView = rootView.findViewById(id);
      if (mBookView == null) {
        break missingId;
      }

      // The cast and the construction run only once mBookView is found, and a root that is not a
      // LinearLayout fails here.
      return new LastdayListItemCoverBinding((LinearLayout) rootView, mBookView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
