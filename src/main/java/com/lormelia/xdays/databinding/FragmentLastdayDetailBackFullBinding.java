/*
 * Binds the full back-side detail layout: a FrameLayout root containing a DayControlView, a
 * DayFullPreView and an ImageView, each resolved by ID. Both inflate overloads load the layout and
 * then call bind, so the same checks apply whichever entry point is used. The root appears twice,
 * as the private field behind getRoot and as the public rootView field, and both refer to the same
 * FrameLayout.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.DayControlView;
import com.lormelia.xdays.views.DayFullPreView;

public final class FragmentLastdayDetailBackFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final DayControlView mDayControlView;

  /**
   * The field's class is DayFullPreView, while bind looks it up under R.id.mDayFullView.
   */
  @NonNull
  public final DayFullPreView mDayFullView;

  @NonNull
  public final ImageView rootIvBg;

  @NonNull
  public final FrameLayout rootView;

  private FragmentLastdayDetailBackFullBinding(@NonNull FrameLayout rootView_,
      @NonNull DayControlView mDayControlView, @NonNull DayFullPreView mDayFullView,
      @NonNull ImageView rootIvBg, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.mDayControlView = mDayControlView;
    this.mDayFullView = mDayFullView;
    this.rootIvBg = rootIvBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLastdayDetailBackFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastdayDetailBackFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; adding to it happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lastday_detail_back_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastdayDetailBackFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so if root_iv_bg alone is absent, id still
    // holds R.id.root_iv_bg when the block is left and the message names it.
    missingId: {
      id = R.id.mDayControlView;
      DayControlView mDayControlView = rootView.findViewById(id);
      if (mDayControlView == null) {
        break missingId;
      }

      id = R.id.mDayFullView;
      DayFullPreView mDayFullView = rootView.findViewById(id);
      if (mDayFullView == null) {
        break missingId;
      }

      id = R.id.root_iv_bg;
      ImageView rootIvBg = rootView.findViewById(id);
      if (rootIvBg == null) {
        break missingId;
      }

      // A second cast of the same root; it and the constructor's first argument end up as one
      // object.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new FragmentLastdayDetailBackFullBinding((FrameLayout) rootView, mDayControlView,
          mDayFullView, rootIvBg, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
