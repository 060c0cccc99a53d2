/*
 * Binds the book add layout, with delete and save buttons, a name field, a container, one grid,
 * two footer-enabled grids and a divider view, to typed fields under a LinearLayout root. inflate
 * inflates the layout and passes the root to bind. bind finds each child by ID and throws on the
 * first absent one, so a returned binding has every field set. The views are fixed once the
 * binding is built.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.GridViewEnableFooter;
import com.muzhi.mdroid.views.MyGridView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityBookAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnDelete;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutLocationContainer;

  @NonNull
  public final MyGridView mGridView1;

  @NonNull
  public final GridViewEnableFooter mGridViewEnableFooter1;

  @NonNull
  public final GridViewEnableFooter mGridViewEnableFooter2;

  /**
   * Typed as plain View, so any kind of view under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only source of instances, and the NonNull fields hold only views it
   * has already checked.
   */
  private ActivityBookAddBinding(@NonNull LinearLayout rootView, @NonNull XButton btnDelete,
      @NonNull XButton btnSave, @NonNull EditText etName,
      @NonNull LinearLayout layoutLocationContainer, @NonNull MyGridView mGridView1,
      @NonNull GridViewEnableFooter mGridViewEnableFooter1,
      @NonNull GridViewEnableFooter mGridViewEnableFooter2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etName = etName;
    this.layoutLocationContainer = layoutLocationContainer;
    this.mGridView1 = mGridView1;
    this.mGridViewEnableFooter1 = mGridViewEnableFooter1;
    this.mGridViewEnableFooter2 = mGridViewEnableFooter2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but inflation never attaches, so bind always receives the
    // inflated view itself.
    View root = inflater.inflate(R.layout.activity_book_add, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAddBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Lookups follow field order and id holds the current one. With btn_delete absent, the
    // exception names btn_delete even if later views are also missing, because the first break
    // ends the block.
    missingId: {
      id = R.id.btn_delete;
      XButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      XButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_location_container;
      LinearLayout layoutLocationContainer = rootView.findViewById(id);
      if (layoutLocationContainer == null) {
        break missingId;
      }

      id = R.id.mGridView1;
      MyGridView mGridView1 = rootView.findViewById(id);
      if (mGridView1 == null) {
        break missingId;
      }

      // The two footer-enabled grids share a type but have separate IDs, and the failure message
      // says which one is missing.
      id = R.id.mGridViewEnableFooter1;
      GridViewEnableFooter mGridViewEnableFooter1 = rootView.findViewById(id);
      if (mGridViewEnableFooter1 == null) {
        break missingId;
      }

      id = R.id.mGridViewEnableFooter2;
      GridViewEnableFooter mGridViewEnableFooter2 = rootView.findViewById(id);
      if (mGridViewEnableFooter2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root of the wrong type fails with
      // ClassCastException and not with the missing-ID message.
      return new ActivityBookAddBinding((LinearLayout) rootView, btnDelete, btnSave, etName,
          layoutLocationContainer, mGridView1, mGridViewEnableFooter1, mGridViewEnableFooter2,
          viewLine);
    }
    // Reached only by a break. getResourceName gives the full resource name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
