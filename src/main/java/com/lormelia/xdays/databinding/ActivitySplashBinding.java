/*
 * Binds the splash layout, a LinearLayout root holding a RelativeLayout, two ImageViews, a
 * TextView and a FrameLayout. Callers inflate the layout or pass an existing root to bind. bind
 * finds each of the five views by id in a fixed order. It returns the filled instance only when
 * every lookup succeeded and throws on the first failure. getRoot returns the root typed as
 * LinearLayout.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id adLayout, the first child bind checks.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView skipView;

  /**
   * A FrameLayout looked up by splash_container, the fourth child checked.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashHolder;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView appLogo, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer, @NonNull ImageView splashHolder) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appLogo = appLogo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. attachToParent true requires a non-null parent to
    // add the root to.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Order matters for the error text: adLayout, app_logo, skip_view, splash_container, then
      // splash_holder.
      id = R.id.adLayout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      // The skip_view id must belong to a TextView or subclass. Otherwise the assignment from
      // findViewById throws ClassCastException instead of reaching the error below.
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      ImageView splashHolder = rootView.findViewById(id);
      if (splashHolder == null) {
        break missingId;
      }

      // Reached only after all five children were found. The root must be a LinearLayout for this
      // cast.
      return new ActivitySplashBinding((LinearLayout) rootView, adLayout, appLogo, skipView,
          splashContainer, splashHolder);
    }
    // For example, if the first four children are present and splash_holder is not, the message
    // names splash_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
