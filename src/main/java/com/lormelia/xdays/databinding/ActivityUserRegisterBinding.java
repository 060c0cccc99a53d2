/*
 * Gives typed access to the views of the activity_user_register layout. Either inflate method
 * builds the tree from that layout and calls bind. bind fetches five views by id in field order
 * and constructs the instance only if all are present; otherwise it throws a NullPointerException
 * with the first missing resource name. Every field is final, so an instance keeps pointing at the
 * views of the tree it was bound to.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.MButton;
import com.lormelia.xdays.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final MButton btnReg;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  /**
   * Only bind calls this, after all five views have been found.
   */
  private ActivityUserRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetcode,
      @NonNull MButton btnReg, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnReg = btnReg;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root comes back unattached even when parent is given; parent
    // only informs its layout params.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup still leaves root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      MButton btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below requires that et_pwd was found, as well as the four
      // views before it.
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      return new ActivityUserRegisterBinding((LinearLayout) rootView, btnGetcode, btnReg, etCode,
          etMobile, etPwd);
    }
    // id here is the one whose lookup returned null. It is converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
