/*
 * Binds the phone-binding form: a LinearLayout root with a code button, a submit button and two
 * text fields. Both inflate overloads build the view tree and forward it to bind. bind looks up
 * the four children in order, throws naming the first missing one, and otherwise returns an
 * instance whose final fields hold them.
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

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityUserBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, unlike the submit control, which is an XButton.
   */
  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final XButton btnSubmit;

  /**
   * Found by et_code, looked up after btn_submit and before et_mobile.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  private ActivityUserBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetcode, @NonNull XButton btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etMobile) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after detached inflation lets the parent supply layout parameters.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBindMobileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // If btn_getcode is missing, the other three lookups never run and the message names
      // btn_getcode.
      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      XButton btnSubmit = rootView.findViewById(id);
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

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a non-LinearLayout root.
      return new ActivityUserBindMobileBinding((LinearLayout) rootView, btnGetcode, btnSubmit,
          etCode, etMobile);
    }
    // id holds the value set right before the failing lookup. With only et_mobile absent, the
    // message names et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
