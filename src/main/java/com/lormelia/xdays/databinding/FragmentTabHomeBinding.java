/*
 * Binds the home tab layout: a LinearLayout root with a top LinearLayout, a CardView, a
 * RecyclerView and three top TextViews, each found by ID. Both inflate overloads load the layout
 * and pass it to bind, which checks the six children in field order. bind throws a
 * NullPointerException naming the first one absent, so a returned binding always holds all six
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHomeTop;

  /**
   * A child found by R.id.root_card_view, not the root; getRoot returns the LinearLayout that bind
   * was given.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvTopTitle;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHomeTop, @NonNull CardView rootCardView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTopDate, @NonNull TextView tvTopTime,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.layoutHomeTop = layoutHomeTop;
    this.rootCardView = rootCardView;
    this.rvList = rvList;
    this.tvTopDate = tvTopDate;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout parameters; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if rv_list is missing the message names rv_list and the
    // three TextViews are never looked up.
    missingId: {
      id = R.id.layout_home_top;
      LinearLayout layoutHomeTop = rootView.findViewById(id);
      if (layoutHomeTop == null) {
        break missingId;
      }

      id = R.id.root_card_view;
      CardView rootCardView = rootView.findViewById(id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = rootView.findViewById(id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = rootView.findViewById(id);
      if (tvTopTime == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails with
      // ClassCastException after all children were found.
      return new FragmentTabHomeBinding((LinearLayout) rootView, layoutHomeTop, rootCardView, rvList,
          tvTopDate, tvTopTime, tvTopTitle);
    }
    // Builds the message from the ID held when the block was left, in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
