/*
 * Binds the widget_list_item_template layout in the same way. inflate creates the view tree
 * detached, adds it to the parent only when attachToParent is true, and passes the root to bind.
 * bind locates the required WidgetTemplateView and returns a holder that exposes it alongside the
 * root.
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
import com.lormelia.xdays.views.WidgetTemplateView;

/**
 * The original layout file can be found at widget_list_item_template.xml
 */
public final class WidgetListItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetTemplateView mWidgetTemplateView;

  private WidgetListItemTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetTemplateView mWidgetTemplateView) {
    this.rootView = rootView;
    this.mWidgetTemplateView = mWidgetTemplateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_list_item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemTemplateBinding bind(@NonNull View rootView) {
    WidgetTemplateView mWidgetTemplateView = rootView.findViewById(R.id.mWidgetTemplateView);
    // A layout without this id fails at once with a NullPointerException that names the resource,
    // rather than producing a holder whose public field is null.
    if (mWidgetTemplateView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mWidgetTemplateView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new WidgetListItemTemplateBinding((LinearLayout) rootView, mWidgetTemplateView);
  }
}
