/*
 * Binds the main screen layout, whose root is a DrawerLayout containing a LinearLayout, a left
 * drawer frame and a frame used as the main container. Both inflate overloads funnel into bind.
 * bind takes the drawer directly from the root and finds the other three by id. The drawer field
 * and the private root are the same DrawerLayout, returned from getRoot typed as DrawerLayout.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Identical to rootView. bind casts the root into it instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout leftDrawer;

  @NonNull
  public final FrameLayout mainfragment;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout leftDrawer,
      @NonNull FrameLayout mainfragment) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.drawer = drawer;
    this.leftDrawer = leftDrawer;
    this.mainfragment = mainfragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters. Attaching with
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // activity_main is checked first, before the root is cast to DrawerLayout.
      id = R.id.activity_main;
      LinearLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a DrawerLayout throws ClassCastException
      // after activity_main is found but before left_drawer is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      FrameLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mainfragment;
      FrameLayout mainfragment = rootView.findViewById(id);
      if (mainfragment == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is passed twice, as the private
      // root and as the drawer field.
      return new ActivityMainBinding((DrawerLayout) rootView, activityMain, drawer, leftDrawer,
          mainfragment);
    }
    // Reports the id assigned just before the failing lookup, e.g. left_drawer when activity_main
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
