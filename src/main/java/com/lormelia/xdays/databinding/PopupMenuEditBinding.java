/*
 * Wraps the popup_menu_edit layout, a LinearLayout root with two XButton children and the
 * LinearLayout rlHeader. inflate builds the layout and delegates to bind. bind finds btnCancel,
 * btnDelete and rlHeader in that order and either returns a binding whose fields are all set or
 * throws, naming the first view it could not find.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class PopupMenuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnCancel;

  @NonNull
  public final XButton btnDelete;

  /**
   * rlHeader is found by its id within the root's tree and is kept separately from rootView, which
   * is the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rlHeader;

  private PopupMenuEditBinding(@NonNull LinearLayout rootView, @NonNull XButton btnCancel,
      @NonNull XButton btnDelete, @NonNull LinearLayout rlHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and all of its descendants. The cast assumes the view with
      // this id is an XButton, and a view of another type fails here with ClassCastException.
      XButton btnCancel = (XButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      XButton btnDelete = (XButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = (LinearLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      return new PopupMenuEditBinding((LinearLayout) rootView, btnCancel, btnDelete, rlHeader);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
