/*
 * Binds the item_view layout, whose bg ImageView and pluginName TextView are inflated straight
 * into a caller-supplied parent. The binding's root is therefore that parent rather than a view of
 * its own. bind finds both children by id and throws naming the first one missing.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lormelia.xdays.R;

import java.util.Objects;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView pluginName;

  private ItemViewBinding(@NonNull View rootView, @NonNull ImageView bg,
      @NonNull TextView pluginName) {
    this.rootView = rootView;
    this.bg = bg;
    this.pluginName = pluginName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // This two-argument call attaches the layout's content to parent, and bind is then given
    // parent itself as the root.
    inflater.inflate(R.layout.item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // bg is checked before pluginName, so if both are absent the message names bg.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.pluginName;
      TextView pluginName = rootView.findViewById(id);
      if (pluginName == null) {
        break missingId;
      }

      // No cast here: the root is kept as a plain View, so any container type works.
      return new ItemViewBinding(rootView, bg, pluginName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
