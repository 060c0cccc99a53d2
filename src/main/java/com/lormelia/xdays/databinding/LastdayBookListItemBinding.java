/*
 * Binds the lastday_book_list_item layout, a LinearLayout root with an icon ImageView, two
 * TextViews (item_name and tv_count) and a BookView, to typed fields. Either inflate overload ends
 * in bind. bind looks up the four ids in order and returns a binding holding all of them, or
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;
import com.lormelia.xdays.views.BookView;

public final class LastdayBookListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final BookView mBookView;

  @NonNull
  public final TextView tvCount;

  private LastdayBookListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView itemName, @NonNull BookView mBookView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemName = itemName;
    this.mBookView = mBookView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastdayBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastdayBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lastday_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastdayBookListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If icon is found but item_name is not, id holds R.id.item_name when the block is left, and
    // that id's resource name goes into the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.mBookView;
      BookView mBookView = rootView.findViewById(id);
      if (mBookView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LastdayBookListItemBinding((LinearLayout) rootView, icon, itemName, mBookView,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
