/*
 * Gives typed access to the six item views of the about screen layout, whose root is a
 * LinearLayout. Inflation runs through inflate into bind. bind finds each item by ID, throws on
 * the first one that is absent, and only then builds the binding.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.MItemView;
import com.lormelia.xdays.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MItemView itemAgreement;

  @NonNull
  public final MItemView itemGroup;

  @NonNull
  public final MItemView itemHelp;

  @NonNull
  public final MItemView itemPolicy;

  @NonNull
  public final MItemView itemShare;

  @NonNull
  public final MItemView itemVer;

  /**
   * Private, so every instance comes from bind with all six items checked for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull MItemView itemAgreement,
      @NonNull MItemView itemGroup, @NonNull MItemView itemHelp, @NonNull MItemView itemPolicy,
      @NonNull MItemView itemShare, @NonNull MItemView itemVer) {
    this.rootView = rootView;
    this.itemAgreement = itemAgreement;
    this.itemGroup = itemGroup;
    this.itemHelp = itemHelp;
    this.itemPolicy = itemPolicy;
    this.itemShare = itemShare;
    this.itemVer = itemVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the inflated view is returned and its
    // LayoutParams fit the parent type.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Lookups run in field order, and id keeps the last ID tried. For example, with item_policy
    // and item_ver both absent, the break happens at item_policy, and only that ID is reported.
    missingId: {
      id = R.id.item_agreement;
      MItemView itemAgreement = rootView.findViewById(id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_group;
      MItemView itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_help;
      MItemView itemHelp = rootView.findViewById(id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.item_policy;
      MItemView itemPolicy = rootView.findViewById(id);
      if (itemPolicy == null) {
        break missingId;
      }

      id = R.id.item_share;
      MItemView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_ver;
      MItemView itemVer = rootView.findViewById(id);
      if (itemVer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException and not as a missing ID.
      return new ActivityAboutBinding((LinearLayout) rootView, itemAgreement, itemGroup, itemHelp,
          itemPolicy, itemShare, itemVer);
    }
    // Runs only after a break. It converts id to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
