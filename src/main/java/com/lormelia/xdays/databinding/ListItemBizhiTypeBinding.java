/*
 * Wraps a list row with a LinearLayout found by the root_view ID and a text view, tvName. inflate
 * builds the layout and hands its root to bind. bind finds both views by ID and returns an
 * instance, or throws a NullPointerException naming the first ID that has no view.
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

public final class ListItemBizhiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by R.id.root_view, so it is not the object getRoot returns unless the layout's root
   * itself carries that ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ListItemBizhiTypeBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView1,
      @NonNull TextView tvName) {
    this.root = root;
    this.rootView = rootView1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemBizhiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBizhiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_bizhi_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBizhiTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.root_view;
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemBizhiTypeBinding((LinearLayout) rootView, rootView1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
