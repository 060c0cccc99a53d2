/*
 * Gives typed access to the views of the fragment_tab_my layout: the logout button, six MItemView
 * fields, the head image, the top container, two text views and the wave header. Callers either
 * inflate the layout with one of the inflate methods, which end in bind, or pass an existing root
 * view straight to bind. bind looks up every child by id in a fixed order. It either returns a
 * fully populated binding or throws, so no constructed instance ever holds a null view.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.CircleImageView;
import com.muzhi.mdroid.widget.MItemView;
import com.muzhi.mdroid.widget.XButton;
import com.scwang.wave.MultiWaveHeader;
import com.lormelia.xdays.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls. An instance
 * therefore exists only for a layout that passed every lookup.
 */
public final class FragmentTabMyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnLogout;

  @NonNull
  public final MItemView itemAbout;

  @NonNull
  public final MItemView itemFankui;

  @NonNull
  public final MItemView itemShare;

  @NonNull
  public final MItemView itemSm;

  @NonNull
  public final MItemView itemTimeTools;

  @NonNull
  public final MItemView itemXy;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final MultiWaveHeader waveHeader;

  private FragmentTabMyBinding(@NonNull LinearLayout rootView, @NonNull XButton btnLogout,
      @NonNull MItemView itemAbout, @NonNull MItemView itemFankui, @NonNull MItemView itemShare,
      @NonNull MItemView itemSm, @NonNull MItemView itemTimeTools, @NonNull MItemView itemXy,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout layoutTop, @NonNull TextView tvLogout,
      @NonNull TextView tvUsername, @NonNull MultiWaveHeader waveHeader) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemAbout = itemAbout;
    this.itemFankui = itemFankui;
    this.itemShare = itemShare;
    this.itemSm = itemSm;
    this.itemTimeTools = itemTimeTools;
    this.itemXy = itemXy;
    this.ivHead = ivHead;
    this.layoutTop = layoutTop;
    this.tvLogout = tvLogout;
    this.tvUsername = tvUsername;
    this.waveHeader = waveHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout attributes, and the caller must
    // add the returned root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout attributes. The call still returns the inflated view rather than parent, and bind
    // needs that view as its root.
    View root = inflater.inflate(R.layout.fragment_tab_my, parent, false);
    // When attachToParent is true, parent must be non-null; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the failing id; getting past the last check returns the binding instead. Lookups run
    // in field order, so only the first missing id is reported: if item_about and iv_head are both
    // absent, the message names item_about.
    missingId: {
      id = R.id.btn_logout;
      // findViewById checks rootView itself and then its descendants.
      XButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.item_about;
      MItemView itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_fankui;
      MItemView itemFankui = rootView.findViewById(id);
      if (itemFankui == null) {
        break missingId;
      }

      id = R.id.item_share;
      MItemView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_sm;
      MItemView itemSm = rootView.findViewById(id);
      if (itemSm == null) {
        break missingId;
      }

      id = R.id.item_time_tools;
      MItemView itemTimeTools = rootView.findViewById(id);
      if (itemTimeTools == null) {
        break missingId;
      }

      id = R.id.item_xy;
      MItemView itemXy = rootView.findViewById(id);
      if (itemXy == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.waveHeader;
      MultiWaveHeader waveHeader = rootView.findViewById(id);
      if (waveHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentTabMyBinding((LinearLayout) rootView, btnLogout, itemAbout, itemFankui,
          itemShare, itemSm, itemTimeTools, itemXy, ivHead, layoutTop, tvLogout, tvUsername,
          waveHeader);
    }
    // Turns the numeric id into its full resource name for the message. The error is an unchecked
    // NullPointerException, so callers need no catch clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
