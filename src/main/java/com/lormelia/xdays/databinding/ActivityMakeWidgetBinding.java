/*
 * Binds the widget-making layout, which holds a WidgetControlView and a WidgetView under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves the two custom
 * views by id and throws if either is absent. The root is kept in two fields pointing at one
 * object: a private one behind getRoot and a public rootView.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.WidgetControlView;
import com.lormelia.xdays.views.WidgetView;

public final class ActivityMakeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final WidgetControlView mWidgetControlView;

  @NonNull
  public final WidgetView mWidgetView;

  /**
   * Same reference as rootView_, exposed because the layout root has the id rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityMakeWidgetBinding(@NonNull LinearLayout rootView_,
      @NonNull WidgetControlView mWidgetControlView, @NonNull WidgetView mWidgetView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mWidgetControlView = mWidgetControlView;
    this.mWidgetView = mWidgetView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMakeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from any container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating detached. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_make_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The control view is checked before the widget view, so if both are missing the error names
      // mWidgetControlView.
      id = R.id.mWidgetControlView;
      WidgetControlView mWidgetControlView = rootView.findViewById(id);
      if (mWidgetControlView == null) {
        break missingId;
      }

      id = R.id.mWidgetView;
      WidgetView mWidgetView = rootView.findViewById(id);
      if (mWidgetView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityMakeWidgetBinding((LinearLayout) rootView, mWidgetControlView, mWidgetView,
          rootView_);
    }
    // For example, if mWidgetControlView is found and mWidgetView is not, id still holds
    // mWidgetView's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
