/*
 * Binds the share layout: a save and a share button, an item view, a content container and a
 * RecyclerView, plus the root itself. Callers use inflate to build the tree, or pass an existing
 * root to bind. bind then looks up the five children in order and fails fast on the first one
 * missing. As in the other list-style layouts, the LinearLayout root is stored both as the private
 * getRoot value and as the public rootView field. The two are the same object.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.MItemView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityLastdayShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final XButton btnShare;

  @NonNull
  public final MItemView itemImg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Points at the same LinearLayout as rootView_. The layout's root carries the id rootView, so it
   * appears as a field as well.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityLastdayShareBinding(@NonNull LinearLayout rootView_, @NonNull XButton btnSave,
      @NonNull XButton btnShare, @NonNull MItemView itemImg, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView mRv, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.itemImg = itemImg;
    this.layoutContent = layoutContent;
    this.mRv = mRv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLastdayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added only when attachToParent is true. That branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lastday_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several children are missing:
      // btn_save, btn_share, item_img, layout_content, then mRv.
      id = R.id.btn_save;
      XButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      XButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.item_img;
      // findViewById searches the root and its descendants, so item_img may sit at any depth under
      // the root.
      MItemView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      // Cast after all lookups pass. A root that is not a LinearLayout throws ClassCastException
      // here instead of reaching the error message below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityLastdayShareBinding((LinearLayout) rootView, btnSave, btnShare, itemImg,
          layoutContent, mRv, rootView_);
    }
    // id holds the last assigned value. If layout_content is the first child not found, the
    // message names layout_content and mRv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
