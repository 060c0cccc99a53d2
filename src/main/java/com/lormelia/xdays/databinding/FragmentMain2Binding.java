/*
 * Binds the second main layout: a LinearLayout root with four tab TextViews and a FrameLayout
 * content area. Callers inflate through either overload or bind an existing tree. Either way bind
 * resolves every child by ID and throws, naming the first missing one. Compared with
 * FragmentMainBinding it holds one extra tab, btnTabCp, which bind checks first.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class FragmentMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTabCp;

  @NonNull
  public final TextView btnTabHome;

  @NonNull
  public final TextView btnTabMy;

  @NonNull
  public final TextView btnTabWidget;

  /**
   * Found by R.id.content_frame and typed as FrameLayout, so a view of another class under that ID
   * fails at the assignment in bind.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private FragmentMain2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnTabCp,
      @NonNull TextView btnTabHome, @NonNull TextView btnTabMy, @NonNull TextView btnTabWidget,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.btnTabCp = btnTabCp;
    this.btnTabHome = btnTabHome;
    this.btnTabMy = btnTabMy;
    this.btnTabWidget = btnTabWidget;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_tab_cp, btn_tab_home, btn_tab_my, btn_tab_widget, content_frame; id
    // keeps the ID of the first one that comes back null.
    missingId: {
      id = R.id.btn_tab_cp;
      TextView btnTabCp = rootView.findViewById(id);
      if (btnTabCp == null) {
        break missingId;
      }

      id = R.id.btn_tab_home;
      TextView btnTabHome = rootView.findViewById(id);
      if (btnTabHome == null) {
        break missingId;
      }

      id = R.id.btn_tab_my;
      TextView btnTabMy = rootView.findViewById(id);
      if (btnTabMy == null) {
        break missingId;
      }

      id = R.id.btn_tab_widget;
      TextView btnTabWidget = rootView.findViewById(id);
      if (btnTabWidget == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all five children exist.
      return new FragmentMain2Binding((LinearLayout) rootView, btnTabCp, btnTabHome, btnTabMy,
          btnTabWidget, contentFrame);
    }
    // getResourceName gives the "package:type/entry" form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
