/*
 * Holds typed references to the views of the activity_user_login layout, obtained once per
 * inflation. inflate creates the view tree from the layout resource and delegates to bind. bind
 * resolves ten views by id, each as the exact type of its field, and calls the private constructor
 * only after every lookup returns non-null. A missing view ends binding with a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authQQ;

  @NonNull
  public final TextView authWb;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final XButton btnLogin;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Receives views that bind has already checked. No lookups or checks happen here, so the fields
   * simply mirror the arguments.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView authQQ,
      @NonNull TextView authWb, @NonNull TextView btnAgreement, @NonNull Button btnGetcode,
      @NonNull XButton btnLogin, @NonNull TextView btnPrivacy, @NonNull CheckBox ckAgreement,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.authQQ = authQQ;
    this.authWb = authWb;
    this.btnAgreement = btnAgreement;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.btnPrivacy = btnPrivacy;
    this.ckAgreement = ckAgreement;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The returned root has no parent until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout_
    // attributes against parent without attaching it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with null and true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById's return type is inferred from the local variable. A view of a different
      // class under this id would therefore fail with ClassCastException instead of reaching the
      // null check.
      id = R.id.authQQ;
      TextView authQQ = rootView.findViewById(id);
      if (authQQ == null) {
        break missingId;
      }

      id = R.id.authWb;
      TextView authWb = rootView.findViewById(id);
      if (authWb == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      XButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = rootView.findViewById(id);
      if (ckAgreement == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type. All ten children are known
      // non-null at this point.
      return new ActivityUserLoginBinding((LinearLayout) rootView, authQQ, authWb, btnAgreement,
          btnGetcode, btnLogin, btnPrivacy, ckAgreement, etCode, etMobile, tvAgreement);
    }
    // Runs only after a break. For example, if et_code is absent the checks stop there, and
    // et_mobile and tv_agreement are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
