/*
 * Wraps the popup_menu_shareplay layout, a LinearLayout root holding an XButton btnPlay, a
 * CardView itemDelay and a TextView tvDelay. inflate produces the root and bind resolves the three
 * children in that order. bind then returns a binding with every field set, or it throws naming
 * the first id that returned null.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class PopupMenuShareplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnPlay;

  @NonNull
  public final CardView itemDelay;

  @NonNull
  public final TextView tvDelay;

  private PopupMenuShareplayBinding(@NonNull LinearLayout rootView, @NonNull XButton btnPlay,
      @NonNull CardView itemDelay, @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.itemDelay = itemDelay;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuShareplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuShareplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_shareplay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuShareplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      XButton btnPlay = (XButton) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      // itemDelay is a CardView found by its own id. tvDelay is searched from the root as well,
      // whether or not it sits inside the card.
      id = R.id.item_delay;
      CardView itemDelay = (CardView) rootView.findViewById(id);
      if (itemDelay == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = (TextView) rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so the constructor receives no nulls and its
      // @NonNull fields hold.
      return new PopupMenuShareplayBinding((LinearLayout) rootView, btnPlay, itemDelay, tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
