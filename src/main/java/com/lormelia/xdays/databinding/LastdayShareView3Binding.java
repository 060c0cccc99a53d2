/*
 * Wraps a share layout with date, day and title text views and an image container, giving callers
 * typed fields in place of lookups. inflate builds the layout and passes its root to bind. bind
 * checks the four children by ID in the order date, day, title, image container, and throws a
 * NullPointerException naming the first one absent. The root is stored twice: once as the private
 * field returned by getRoot and once as the public rootView field, and both hold the same object.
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

public final class LastdayShareView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout layoutImg;

  /**
   * Same object as root; it is set from the cast in bind, not from a lookup, so it never differs
   * from getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private LastdayShareView3Binding(@NonNull LinearLayout root, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemTitle, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemTitle = itemTitle;
    this.layoutImg = layoutImg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LastdayShareView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayShareView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs. parent, if
    // given, only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lastday_share_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayShareView3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new LastdayShareView3Binding((LinearLayout) rootView, itemDate, itemDay, itemTitle,
          layoutImg, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
