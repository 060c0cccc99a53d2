/*
 * Holds typed references to the views of the second book add layout: a save button, a name field,
 * a container, three grids, a footer-enabled grid and a cover list under a LinearLayout root. The
 * inflate overloads lead into bind, which checks each child by ID in field order. The private
 * constructor runs only after all eight are found.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.GridViewEnableFooter;
import com.muzhi.mdroid.views.MyGridView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public final class ActivityBookAdd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutLocationContainer;

  /**
   * mGridView1 to mGridView3 share a type but each is found under its own ID, so a missing grid is
   * reported by its exact ID.
   */
  @NonNull
  public final MyGridView mGridView1;

  @NonNull
  public final MyGridView mGridView2;

  @NonNull
  public final MyGridView mGridView3;

  @NonNull
  public final GridViewEnableFooter mGridViewEnableFooter;

  @NonNull
  public final RecyclerView rvCover;

  /**
   * Callable only from bind, which passes each view after checking it for null.
   */
  private ActivityBookAdd2Binding(@NonNull LinearLayout rootView, @NonNull XButton btnSave,
      @NonNull EditText etName, @NonNull LinearLayout layoutLocationContainer,
      @NonNull MyGridView mGridView1, @NonNull MyGridView mGridView2, @NonNull MyGridView mGridView3,
      @NonNull GridViewEnableFooter mGridViewEnableFooter, @NonNull RecyclerView rvCover) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.layoutLocationContainer = layoutLocationContainer;
    this.mGridView1 = mGridView1;
    this.mGridView2 = mGridView2;
    this.mGridView3 = mGridView3;
    this.mGridViewEnableFooter = mGridViewEnableFooter;
    this.rvCover = rvCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is done separately below so the inflated
    // view is what bind receives.
    View root = inflater.inflate(R.layout.activity_book_add2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAdd2Binding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id records each ID before its lookup. If mGridView2 is missing, the break leaves id at
    // R.id.mGridView2, and the lookups for mGridView3, mGridViewEnableFooter and rv_cover never
    // run.
    missingId: {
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

      id = R.id.mGridView2;
      MyGridView mGridView2 = rootView.findViewById(id);
      if (mGridView2 == null) {
        break missingId;
      }

      id = R.id.mGridView3;
      MyGridView mGridView3 = rootView.findViewById(id);
      if (mGridView3 == null) {
        break missingId;
      }

      id = R.id.mGridViewEnableFooter;
      GridViewEnableFooter mGridViewEnableFooter = rootView.findViewById(id);
      if (mGridViewEnableFooter == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      // findViewById infers its type from the variable, so a view under rv_cover that is not a
      // RecyclerView fails with ClassCastException instead of null.
      RecyclerView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every child lookup has passed.
      return new ActivityBookAdd2Binding((LinearLayout) rootView, btnSave, etName,
          layoutLocationContainer, mGridView1, mGridView2, mGridView3, mGridViewEnableFooter,
          rvCover);
    }
    // Only a break reaches this line. The numeric id becomes its resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
