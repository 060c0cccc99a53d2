/*
 * Binds the main layout: a LinearLayout root holding three tab TextViews and a FrameLayout content
 * area. Both inflate overloads end in bind, which looks up the four children in order and throws a
 * NullPointerException naming the first absent ID. A binding is built only when all four exist, so
 * its fields are never null.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTabHome;

  @NonNull
  public final TextView btnTabMy;

  @NonNull
  public final TextView btnTabWidget;

  @NonNull
  public final FrameLayout contentFrame;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTabHome,
      @NonNull TextView btnTabMy, @NonNull TextView btnTabWidget,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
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
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only sets layout parameters; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first missing view; if
    // btn_tab_my is absent, btn_tab_widget and content_frame are never searched.
    missingId: {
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

      // Casting the root here means a root of another class fails with ClassCastException even
      // after every child was found.
      return new FragmentMainBinding((LinearLayout) rootView, btnTabHome, btnTabMy, btnTabWidget,
          contentFrame);
    }
    // Builds the message from the ID held when the block was left, in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
