/*
 * Binds the activity_user_login_dialog layout to typed fields. inflate produces the view tree and
 * forwards it to bind. bind looks up five child views in order and fails with a
 * NullPointerException naming the first id it cannot find; otherwise it builds an immutable
 * instance. layoutRoot is taken from the root itself rather than searched for.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.MButton;
import com.lormelia.xdays.R;

public final class ActivityUserLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final MButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * bind passes layoutRoot and rootView as the same reference.
   */
  private ActivityUserLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgreement, @NonNull Button btnGetcode, @NonNull MButton btnLogin,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attachment waits for the explicit step below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      MButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      // No lookup happens here: the root view fills this field directly, so it can never be
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new ActivityUserLoginDialogBinding((LinearLayout) rootView, btnAgreement, btnGetcode,
          btnLogin, etCode, etMobile, layoutRoot);
    }
    // Reached only from a break, with id holding the first of the five ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
