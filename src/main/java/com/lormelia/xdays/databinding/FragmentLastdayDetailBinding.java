/*
 * Binds the main detail layout, whose FrameLayout root holds four TextView buttons, a LinearLayout
 * card, a DayFullView, a DayView and a LinearLayout found under the root_view ID. Both inflate
 * overloads load the layout and hand the tree to bind. bind checks all eight children in field
 * order and throws on the first one missing. Unlike the back-side bindings, the public rootView
 * field here is a child found by ID, not the object getRoot returns.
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
import com.lormelia.xdays.views.DayFullView;
import com.lormelia.xdays.views.DayView;

public final class FragmentLastdayDetailBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView btnImg;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnWidget;

  @NonNull
  public final LinearLayout mCardView;

  @NonNull
  public final DayFullView mDayFullView;

  @NonNull
  public final DayView mDayView;

  /**
   * Looked up through R.id.root_view, so it is its own view and not rootView_; its absence makes
   * bind throw like any other child.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentLastdayDetailBinding(@NonNull FrameLayout rootView_, @NonNull TextView btnImg,
      @NonNull TextView btnRecord, @NonNull TextView btnShare, @NonNull TextView btnWidget,
      @NonNull LinearLayout mCardView, @NonNull DayFullView mDayFullView, @NonNull DayView mDayView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnImg = btnImg;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.btnWidget = btnWidget;
    this.mCardView = mCardView;
    this.mDayFullView = mDayFullView;
    this.mDayView = mDayView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLastdayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastdayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only sets layout parameters; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lastday_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastdayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order with id tracking the current one; if btn_share and mDayView
    // are both missing, only btn_share is reported.
    missingId: {
      id = R.id.btn_img;
      TextView btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_widget;
      TextView btnWidget = rootView.findViewById(id);
      if (btnWidget == null) {
        break missingId;
      }

      id = R.id.mCardView;
      LinearLayout mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mDayFullView;
      DayFullView mDayFullView = rootView.findViewById(id);
      if (mDayFullView == null) {
        break missingId;
      }

      id = R.id.mDayView;
      DayView mDayView = rootView.findViewById(id);
      if (mDayView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the child found by ID, while the constructor's first argument is the cast
      // root; the two go into rootView and rootView_ respectively.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FragmentLastdayDetailBinding((FrameLayout) rootView, btnImg, btnRecord, btnShare,
          btnWidget, mCardView, mDayFullView, mDayView, rootView_);
    }
    // Builds the message from the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
