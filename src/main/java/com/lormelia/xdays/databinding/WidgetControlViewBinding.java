/*
 * Wraps the widget_control_view layout, a LinearLayout root with ten children: two TextViews,
 * three RecyclerViews, two inner LinearLayouts, two BubbleSeekBars and a SlidingTabLayout. inflate
 * builds the layout and delegates to bind. bind looks up the ten children one after another in a
 * fixed order and constructs the binding only after all of them are found. Because the fields are
 * final and set once, callers read them repeatedly without searching the view tree again.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormelia.xdays.R;
import com.xw.repo.BubbleSeekBar;

public final class WidgetControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBg;

  @NonNull
  public final TextView btnFont;

  /**
   * colorRv, fontRv and rvList are three separate RecyclerView instances found by different ids.
   * Each of them needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutFont;

  /**
   * mSeekBar and skSize are both BubbleSeekBar fields found by different ids, and they are not
   * interchangeable.
   */
  @NonNull
  public final BubbleSeekBar mSeekBar;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BubbleSeekBar skSize;

  private WidgetControlViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBg,
      @NonNull TextView btnFont, @NonNull RecyclerView colorRv, @NonNull RecyclerView fontRv,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutFont,
      @NonNull BubbleSeekBar mSeekBar, @NonNull SlidingTabLayout mSlidingTabLayout,
      @NonNull RecyclerView rvList, @NonNull BubbleSeekBar skSize) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnFont = btnFont;
    this.colorRv = colorRv;
    this.fontRv = fontRv;
    this.layoutBg = layoutBg;
    this.layoutFont = layoutFont;
    this.mSeekBar = mSeekBar;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.rvList = rvList;
    this.skSize = skSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets its layout parameters apply, while the root
    // that comes back is still the inflated LinearLayout that bind needs.
    View root = inflater.inflate(R.layout.widget_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order btn_bg, btn_font, colorRv, fontRv, layout_bg, layout_font,
      // mSeekBar, mSlidingTabLayout, rv_list, sk_size. For example, if only layout_font is absent,
      // five lookups succeed, id is left at R.id.layout_font, and the remaining four views are
      // never searched for.
      id = R.id.btn_bg;
      TextView btnBg = (TextView) rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_font;
      TextView btnFont = (TextView) rootView.findViewById(id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.colorRv;
      RecyclerView colorRv = (RecyclerView) rootView.findViewById(id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.fontRv;
      RecyclerView fontRv = (RecyclerView) rootView.findViewById(id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = (LinearLayout) rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_font;
      LinearLayout layoutFont = (LinearLayout) rootView.findViewById(id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      BubbleSeekBar mSeekBar = (BubbleSeekBar) rootView.findViewById(id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sk_size;
      BubbleSeekBar skSize = (BubbleSeekBar) rootView.findViewById(id);
      if (skSize == null) {
        break missingId;
      }

      // The constructor takes the arguments by position, and both inner LinearLayouts, all three
      // RecyclerViews and both seek bars share a type. Swapping two of the same type would still
      // compile, but the fields would point at the wrong views.
      return new WidgetControlViewBinding((LinearLayout) rootView, btnBg, btnFont, colorRv, fontRv,
          layoutBg, layoutFont, mSeekBar, mSlidingTabLayout, rvList, skSize);
    }
    // The message names one id only, the first missing one in lookup order, even when several
    // views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
