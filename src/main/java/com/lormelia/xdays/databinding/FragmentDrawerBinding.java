/*
 * Wraps the drawer layout's view tree in typed references: its root LinearLayout plus five
 * children found by ID. Callers get an instance from an inflate overload or by handing an already
 * inflated tree to bind, and both paths end in bind. bind resolves every child and fails fast if
 * any is absent, so a built binding never holds a null view. Every reference is final and set once
 * in the private constructor.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.MyListView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it is given, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnManage;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final MyListView mListView;

  @NonNull
  public final ScrollView navigationView;

  @NonNull
  public final TextView tvUsername;

  private FragmentDrawerBinding(@NonNull LinearLayout rootView, @NonNull XButton btnManage,
      @NonNull LinearLayout layoutTop, @NonNull MyListView mListView,
      @NonNull ScrollView navigationView, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.layoutTop = layoutTop;
    this.mListView = mListView;
    this.navigationView = navigationView;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters;
    // attaching is done by hand below, which means attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the first view that was not
    // found; later views are never searched.
    int id;
    missingId: {
      id = R.id.btn_manage;
      XButton btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mListView;
      MyListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      ScrollView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new FragmentDrawerBinding((LinearLayout) rootView, btnManage, layoutTop, mListView,
          navigationView, tvUsername);
    }
    // getResourceName gives the "package:type/entry" form, so a missing button yields a message
    // like "Missing required view with ID: package:id/btn_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
