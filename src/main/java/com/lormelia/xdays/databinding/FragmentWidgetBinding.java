/*
 * Binds the fragment_widget layout, a LinearLayout root holding a BannerLayout and three
 * MyGridView children, to typed fields. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id in the order banner, mGridView1, mGridView2, mGridView3 and throws for
 * the first one absent, so the fields are never null once an instance exists.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.BannerLayout;
import com.muzhi.mdroid.views.MyGridView;
import com.lormelia.xdays.R;

public final class FragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final MyGridView mGridView1;

  @NonNull
  public final MyGridView mGridView2;

  @NonNull
  public final MyGridView mGridView3;

  private FragmentWidgetBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout banner,
      @NonNull MyGridView mGridView1, @NonNull MyGridView mGridView2,
      @NonNull MyGridView mGridView3) {
    this.rootView = rootView;
    this.banner = banner;
    this.mGridView1 = mGridView1;
    this.mGridView2 = mGridView2;
    this.mGridView3 = mGridView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned here, so bind searches the new tree;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Break target for failed lookups. For example, if only mGridView3 is missing, the first three
    // checks pass and the message names mGridView3.
    missingId: {
      id = R.id.banner;
      BannerLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mGridView1;
      MyGridView mGridView1 = rootView.findViewById(id);
      if (mGridView1 == null) {
        break missingId;
      }

      id = R.id.mGridView2;
      MyGridView mGridView2 = rootView.findViewById(id);
      if (mGridView2 == null) {
        break missingId;
      }

      id = R.id.mGridView3;
      MyGridView mGridView3 = rootView.findViewById(id);
      if (mGridView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // succeed.
      return new FragmentWidgetBinding((LinearLayout) rootView, banner, mGridView1, mGridView2,
          mGridView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
