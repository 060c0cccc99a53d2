/*
 * Binds the activity_lastday_detail layout, whose root is a FrameLayout holding one MyViewPager
 * with id viewpager. inflate builds the tree and passes it to bind. bind returns both views in a
 * new instance, or throws a NullPointerException naming viewpager when it is absent.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.MyViewPager;
import com.lormelia.xdays.R;

public final class ActivityLastdayDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view exposed; it must be a MyViewPager, because a view of another class with
   * this id fails the cast in bind.
   */
  @NonNull
  public final MyViewPager viewpager;

  private ActivityLastdayDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastdayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lastday_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager;
      MyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted layouts, this root is cast to FrameLayout, so the layout's
      // top view must be one.
      return new ActivityLastdayDetailBinding((FrameLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
