/*
 * Wraps the popup_menu_num layout, a LinearLayout root with a single WheelView, wlNum. Callers
 * inflate the layout or bind a root they already have. bind finds the wheel once and either
 * returns a binding holding it or throws if the id is absent.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.wheelview.WheelView;
import com.lormelia.xdays.R;

public final class PopupMenuNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wlNum;

  private PopupMenuNumBinding(@NonNull LinearLayout rootView, @NonNull WheelView wlNum) {
    this.rootView = rootView;
    this.wlNum = wlNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attach false the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_menu_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wl_num;
      WheelView wlNum = (WheelView) rootView.findViewById(id);
      if (wlNum == null) {
        break missingId;
      }

      return new PopupMenuNumBinding((LinearLayout) rootView, wlNum);
    }
    // This line runs only when wl_num was not found. The resource name of that id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
