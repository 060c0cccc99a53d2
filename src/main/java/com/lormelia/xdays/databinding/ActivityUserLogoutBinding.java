/*
 * Binds the activity_user_logout layout to two typed fields. inflate creates the tree and passes
 * it to bind. bind looks up btn_logout, then root_card_view, and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityUserLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnLogout;

  @NonNull
  public final CardView rootCardView;

  private ActivityUserLogoutBinding(@NonNull LinearLayout rootView, @NonNull XButton btnLogout,
      @NonNull CardView rootCardView) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rootCardView = rootCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The addView below is the only attachment path and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_logout;
      XButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.root_card_view;
      CardView rootCardView = rootView.findViewById(id);
      if (rootCardView == null) {
        break missingId;
      }

      // Both lookups succeeded. If only root_card_view were missing, control would break after
      // btn_logout had been found and the error would name root_card_view.
      return new ActivityUserLogoutBinding((LinearLayout) rootView, btnLogout, rootCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
