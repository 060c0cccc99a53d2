/*
 * Binds the book selection layout's add button and ListView to typed fields under a LinearLayout
 * root. Both inflate overloads hand the inflated root to bind. bind finds each child by ID and
 * returns a binding only when both exist, otherwise it throws naming the missing ID.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityBookSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnAdd;

  @NonNull
  public final ListView mListView;

  private ActivityBookSelectBinding(@NonNull LinearLayout rootView, @NonNull XButton btnAdd,
      @NonNull ListView mListView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is handled below, so the view passed to bind
    // is the inflated root.
    View root = inflater.inflate(R.layout.activity_book_select, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id keeps the last ID looked up. For example, with btn_add missing, the break comes before
    // mListView is searched, and btn_add is the only ID reported.
    missingId: {
      id = R.id.btn_add;
      XButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a wrong root type fails with
      // ClassCastException only once both children are found.
      return new ActivityBookSelectBinding((LinearLayout) rootView, btnAdd, mListView);
    }
    // Runs only after a break, turning the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
