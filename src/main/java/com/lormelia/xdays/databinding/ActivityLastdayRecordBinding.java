/*
 * Binds the record-list layout, whose root holds a DaySimpleView and a RecyclerView. inflate
 * builds the view tree and forwards it to bind, which looks up the two children and builds the
 * instance. The layout root is stored twice: privately for getRoot and publicly as rootView. Both
 * fields refer to the same LinearLayout.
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

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.DaySimpleView;

public final class ActivityLastdayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DaySimpleView mDaySimpleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object that getRoot returns. It is exposed as a field because the layout gives its root
   * the id rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityLastdayRecordBinding(@NonNull LinearLayout rootView_,
      @NonNull DaySimpleView mDaySimpleView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mDaySimpleView = mDaySimpleView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private copy of the root. The public rootView field holds the identical
    // reference.
    return rootView_;
  }

  @NonNull
  public static ActivityLastdayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attachment happens below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lastday_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Only the two children are looked up. The root itself needs no lookup because it is the
      // view passed in.
      id = R.id.mDaySimpleView;
      DaySimpleView mDaySimpleView = rootView.findViewById(id);
      if (mDaySimpleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityLastdayRecordBinding((LinearLayout) rootView, mDaySimpleView, recyclerView,
          rootView_);
    }
    // Names the child whose lookup failed, e.g. recyclerView when mDaySimpleView was found but the
    // list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
