/*
 * Binds the views of the activity_user_info layout to typed final fields so callers look each one
 * up only once. A caller either calls inflate, which builds the view tree from the layout and
 * passes its root to bind, or calls bind directly on a tree that already exists. bind looks up ten
 * child views by id in a fixed order. It builds the instance only when all ten are found, and
 * otherwise throws naming the first absent id. Every field is final, so an instance keeps pointing
 * at the views of the tree it was bound to.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.CircleImageView;
import com.muzhi.mdroid.widget.MItemView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnLogout;

  @NonNull
  public final MItemView itemAge;

  @NonNull
  public final MItemView itemBindMobile;

  @NonNull
  public final RelativeLayout itemHead;

  @NonNull
  public final MItemView itemID;

  @NonNull
  public final MItemView itemNick;

  @NonNull
  public final MItemView itemSex;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull XButton btnLogout,
      @NonNull MItemView itemAge, @NonNull MItemView itemBindMobile,
      @NonNull RelativeLayout itemHead, @NonNull MItemView itemID, @NonNull MItemView itemNick,
      @NonNull MItemView itemSex, @NonNull CircleImageView ivHead, @NonNull TextView rightArrow,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemAge = itemAge;
    this.itemBindMobile = itemBindMobile;
    this.itemHead = itemHead;
    this.itemID = itemID;
    this.itemNick = itemNick;
    this.itemSex = itemSex;
    this.ivHead = ivHead;
    this.rightArrow = rightArrow;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and the root stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and findViewById searches the root and all its descendants. If
      // both item_age and item_sex are absent, the break at item_age comes first and the error
      // names item_age.
      id = R.id.btn_logout;
      XButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.item_age;
      MItemView itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_bind_mobile;
      MItemView itemBindMobile = rootView.findViewById(id);
      if (itemBindMobile == null) {
        break missingId;
      }

      id = R.id.item_head;
      RelativeLayout itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_ID;
      MItemView itemID = rootView.findViewById(id);
      if (itemID == null) {
        break missingId;
      }

      id = R.id.item_nick;
      MItemView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_sex;
      MItemView itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      TextView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root element is
      // a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnLogout, itemAge, itemBindMobile,
          itemHead, itemID, itemNick, itemSex, ivHead, rightArrow, tvLogout);
    }
    // Turns the numeric id into its full resource name so the message is readable. The
    // NullPointerException signals a layout that lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
