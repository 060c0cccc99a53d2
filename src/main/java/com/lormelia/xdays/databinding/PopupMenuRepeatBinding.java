/*
 * Wraps the popup_menu_repeat layout, a LinearLayout root with two NumberPickerView children. Both
 * inflate overloads end in bind, which resolves the first picker and then the second, and returns
 * a binding only when both are present. The two pickers use the same ids as the alarm-time popup,
 * but each binding searches only its own root.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.numberpickerview.NumberPickerView;
import com.lormelia.xdays.R;

public final class PopupMenuRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView mNumberPickerView1;

  @NonNull
  public final NumberPickerView mNumberPickerView2;

  private PopupMenuRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView mNumberPickerView1,
      @NonNull NumberPickerView mNumberPickerView2) {
    this.rootView = rootView;
    this.mNumberPickerView1 = mNumberPickerView1;
    this.mNumberPickerView2 = mNumberPickerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own LinearLayout.
    // Attachment is handled separately just below.
    View root = inflater.inflate(R.layout.popup_menu_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mNumberPickerView1;
      NumberPickerView mNumberPickerView1 = (NumberPickerView) rootView.findViewById(id);
      if (mNumberPickerView1 == null) {
        break missingId;
      }

      // Reached only after the first picker was found. If this lookup fails, the exception names
      // mNumberPickerView2.
      id = R.id.mNumberPickerView2;
      NumberPickerView mNumberPickerView2 = (NumberPickerView) rootView.findViewById(id);
      if (mNumberPickerView2 == null) {
        break missingId;
      }

      // The root is cast without an id lookup. A root of another type throws ClassCastException
      // here, after both children were already found.
      return new PopupMenuRepeatBinding((LinearLayout) rootView, mNumberPickerView1,
          mNumberPickerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
