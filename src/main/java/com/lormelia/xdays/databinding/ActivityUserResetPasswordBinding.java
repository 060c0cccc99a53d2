/*
 * Binds the activity_user_reset_password layout to six typed fields. inflate produces the view
 * tree and forwards it to bind. bind searches the tree for each id in declaration order and stops
 * at the first one not found, throwing a NullPointerException with that id's resource name. Only
 * when all six are found does it call the private constructor. etPwd1 and etPwd2 are separate
 * fields checked independently, so either one missing fails the bind.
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

public final class ActivityUserResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final MButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  /**
   * Called only from bind with non-null views, which it stores without further checks.
   */
  private ActivityUserResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetcode, @NonNull MButton btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull EditText etPwd1, @NonNull EditText etPwd2) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only. The explicit addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      // et_pwd1 and et_pwd2 are distinct ids. If the layout had only et_pwd1, this step would pass
      // and the next would break, naming et_pwd2.
      id = R.id.et_pwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityUserResetPasswordBinding((LinearLayout) rootView, btnGetcode, btnSubmit,
          etCode, etMobile, etPwd1, etPwd2);
    }
    // Shared failure path for all six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
