/*
 * Gives typed access to the views of the activity_help layout. Either inflate method builds the
 * view tree and passes its root to bind. bind finds five TextViews by id and stores them with the
 * root in a new instance, or throws naming the first id it could not find. The root must be a
 * LinearLayout because bind casts it to one.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvA1;

  @NonNull
  public final TextView tvA2;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvA1,
      @NonNull TextView tvA2, @NonNull TextView tvQ1, @NonNull TextView tvQ2,
      @NonNull TextView tvQ3) {
    this.rootView = rootView;
    this.tvA1 = tvA1;
    this.tvA2 = tvA2;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout params by
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. Breaking out therefore leaves it holding the first id that was
    // not found, and the lookups after it never run.
    missingId: {
      id = R.id.tv_a1;
      TextView tvA1 = rootView.findViewById(id);
      if (tvA1 == null) {
        break missingId;
      }

      id = R.id.tv_a2;
      TextView tvA2 = rootView.findViewById(id);
      if (tvA2 == null) {
        break missingId;
      }

      id = R.id.tv_q1;
      TextView tvQ1 = rootView.findViewById(id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tv_q2;
      TextView tvQ2 = rootView.findViewById(id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tv_q3;
      TextView tvQ3 = rootView.findViewById(id);
      if (tvQ3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ActivityHelpBinding((LinearLayout) rootView, tvA1, tvA2, tvQ1, tvQ2, tvQ3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
