/*
 * Wraps the popup_menu_alarm_time layout, a LinearLayout root with three NumberPickerView children
 * held in separate final fields. Callers inflate the layout or pass an existing root to bind. bind
 * checks the pickers in order 1, 2, 3 and builds the binding only when all three are found, so a
 * returned binding never holds a null field.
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

public final class PopupMenuAlarmTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView mNumberPickerView1;

  @NonNull
  public final NumberPickerView mNumberPickerView2;

  @NonNull
  public final NumberPickerView mNumberPickerView3;

  private PopupMenuAlarmTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView mNumberPickerView1, @NonNull NumberPickerView mNumberPickerView2,
      @NonNull NumberPickerView mNumberPickerView3) {
    this.rootView = rootView;
    this.mNumberPickerView1 = mNumberPickerView1;
    this.mNumberPickerView2 = mNumberPickerView2;
    this.mNumberPickerView3 = mNumberPickerView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuAlarmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuAlarmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater never attaches and always returns the
    // layout root. The branch below does the attaching.
    View root = inflater.inflate(R.layout.popup_menu_alarm_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuAlarmTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As an example, if mNumberPickerView2 is missing, the first lookup succeeds. id is then set
      // to R.id.mNumberPickerView2, the null result breaks out of the block, and the exception
      // names that id. mNumberPickerView3 is never searched for.
      id = R.id.mNumberPickerView1;
      NumberPickerView mNumberPickerView1 = (NumberPickerView) rootView.findViewById(id);
      if (mNumberPickerView1 == null) {
        break missingId;
      }

      id = R.id.mNumberPickerView2;
      NumberPickerView mNumberPickerView2 = (NumberPickerView) rootView.findViewById(id);
      if (mNumberPickerView2 == null) {
        break missingId;
      }

      id = R.id.mNumberPickerView3;
      NumberPickerView mNumberPickerView3 = (NumberPickerView) rootView.findViewById(id);
      if (mNumberPickerView3 == null) {
        break missingId;
      }

      // Only this return leaves the block normally. Every break falls through to the exception
      // below, so no partly filled binding can escape.
      return new PopupMenuAlarmTimeBinding((LinearLayout) rootView, mNumberPickerView1,
          mNumberPickerView2, mNumberPickerView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
