/*
 * Wraps the widget_list_item_bg layout, a LinearLayout root with two ImageViews, iv and ivMask.
 * inflate builds the layout and hands its root to bind. bind finds iv and then ivMask, returns a
 * binding holding both, or throws naming whichever id was not found.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class WidgetListItemBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMask;

  private WidgetListItemBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivMask) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. The addView call below
    // does the optional attaching.
    View root = inflater.inflate(R.layout.widget_list_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // iv was found by this point. A failure here leaves id at R.id.iv_mask, and that id is the
      // one named in the exception.
      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      return new WidgetListItemBgBinding((LinearLayout) rootView, iv, ivMask);
    }
    // The thrown exception is unchecked, so a layout that lacks either ImageView fails at bind
    // time, not later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
