/*
 * Holds typed references to the record-add layout's views: two buttons, a text field, an inner row
 * and a divider view. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind finds each child once and either returns a fully filled
 * instance or throws. The fields are final, so they keep pointing at the same views for as long as
 * the instance lives.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

/**
 * Keeps one direct reference per required child, so callers never repeat findViewById and never
 * see a null field.
 */
public final class ActivityLastdayRecordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnDelete;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null
   * lookup.
   */
  private ActivityLastdayRecordAddBinding(@NonNull LinearLayout rootView,
      @NonNull XButton btnDelete, @NonNull XButton btnSave, @NonNull EditText etContent,
      @NonNull LinearLayout rlName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.rlName = rlName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastdayRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent shape the root's layout parameters
    // without the inflater attaching it. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.activity_lastday_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayRecordAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Children are checked in a fixed order: delete button, save button, text field, row,
      // divider.
      id = R.id.btn_delete;
      XButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      XButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityLastdayRecordAddBinding((LinearLayout) rootView, btnDelete, btnSave,
          etContent, rlName, viewLine);
    }
    // id still holds the value assigned just before the break. For example, if btn_delete is found
    // but btn_save is not, the message names btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
