/*
 * Binds the lastday_day_control_view layout, a LinearLayout root, and gives callers typed
 * references to all twelve of its views: two TextViews, two RecyclerViews, two ImageViews, two
 * nested LinearLayouts, two BubbleSeekBars, a SlidingTabLayout and a MyViewPager. Either inflate
 * overload ends in bind. bind performs the twelve lookups in field order and returns a binding
 * only if all succeed. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id not found. The fields are final and set only from bind, so code holding an instance
 * can use every view without null checks.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.muzhi.mdroid.views.MyViewPager;
import com.lormelia.xdays.R;
import com.xw.repo.BubbleSeekBar;

public final class LastdayDayControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBg;

  @NonNull
  public final TextView btnFont;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final BubbleSeekBar mSeekBar;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final BubbleSeekBar skSize;

  @NonNull
  public final MyViewPager viewpager;

  private LastdayDayControlViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBg,
      @NonNull TextView btnFont, @NonNull RecyclerView colorRv, @NonNull RecyclerView fontRv,
      @NonNull ImageView ivChange, @NonNull ImageView ivReload, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutFont, @NonNull BubbleSeekBar mSeekBar,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull BubbleSeekBar skSize,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnFont = btnFont;
    this.colorRv = colorRv;
    this.fontRv = fontRv;
    this.ivChange = ivChange;
    this.ivReload = ivReload;
    this.layoutBg = layoutBg;
    this.layoutFont = layoutFont;
    this.mSeekBar = mSeekBar;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.skSize = skSize;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayDayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayDayControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result so bind searches it; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lastday_day_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayDayControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the first six lookups succeed and layout_bg is absent, the block is left with id equal to
    // R.id.layout_bg. The later lookups, including mSeekBar and viewpager, never run.
    missingId: {
      id = R.id.btn_bg;
      TextView btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_font;
      TextView btnFont = rootView.findViewById(id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.colorRv;
      RecyclerView colorRv = rootView.findViewById(id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.fontRv;
      RecyclerView fontRv = rootView.findViewById(id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = rootView.findViewById(id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_font;
      LinearLayout layoutFont = rootView.findViewById(id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      // mSeekBar and skSize share the type BubbleSeekBar and are told apart only by id, so
      // swapping their ids in the layout swaps the fields without any error.
      BubbleSeekBar mSeekBar = rootView.findViewById(id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = rootView.findViewById(id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.sk_size;
      BubbleSeekBar skSize = rootView.findViewById(id);
      if (skSize == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all twelve children
      // were found.
      return new LastdayDayControlViewBinding((LinearLayout) rootView, btnBg, btnFont, colorRv,
          fontRv, ivChange, ivReload, layoutBg, layoutFont, mSeekBar, mSlidingTabLayout, skSize,
          viewpager);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
