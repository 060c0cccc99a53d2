/*
 * Wraps the load_more_view layout, a LinearLayout root with one TextView, btnMore. inflate builds
 * the layout and hands its root to bind, which finds btnMore once and returns the binding or
 * throws if it is absent.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  private LoadMoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false this call returns the inflated root itself, not the parent. That root is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = (TextView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      return new LoadMoreViewBinding((LinearLayout) rootView, btnMore);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message
    // identifies the missing view. The failure is thrown as an unchecked NullPointerException, so
    // callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
