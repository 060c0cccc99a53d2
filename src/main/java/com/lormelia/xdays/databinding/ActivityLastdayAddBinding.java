/*
 * Gives typed access to the nineteen views of the activity_lastday_add layout plus its root. Both
 * inflate methods build the tree and hand the root to bind, which searches for each id in a fixed
 * order. bind builds an instance only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing id. Because bind casts the root to LinearLayout,
 * the layout's top view must be one.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.muzhi.mdroid.views.MyGridView;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;
import com.lormelia.xdays.views.BookView;

public final class ActivityLastdayAddBinding implements ViewBinding {
  /**
   * The root handed to bind, also the view every lookup searched from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnDelete;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutLocationContainer;

  @NonNull
  public final BookView mBookView;

  /**
   * Same BookView type as mBookView, told apart only by its own id.
   */
  @NonNull
  public final BookView mBookView1;

  @NonNull
  public final MyGridView mGridView;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final LinearLayout rlBook;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final LinearLayout rlRepeat;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so each instance comes from bind and all its views belong to one tree.
   */
  private ActivityLastdayAddBinding(@NonNull LinearLayout rootView, @NonNull XButton btnDelete,
      @NonNull XButton btnSave, @NonNull EditText etName, @NonNull ImageView icon,
      @NonNull LinearLayout layoutLocationContainer, @NonNull BookView mBookView,
      @NonNull BookView mBookView1, @NonNull MyGridView mGridView, @NonNull LinearLayout rlBg,
      @NonNull LinearLayout rlBook, @NonNull RelativeLayout rlDay, @NonNull LinearLayout rlName,
      @NonNull LinearLayout rlRepeat, @NonNull LinearLayout rlTime, @NonNull TextView tvBook,
      @NonNull TextView tvDay, @NonNull TextView tvRepeat, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etName = etName;
    this.icon = icon;
    this.layoutLocationContainer = layoutLocationContainer;
    this.mBookView = mBookView;
    this.mBookView1 = mBookView1;
    this.mGridView = mGridView;
    this.rlBg = rlBg;
    this.rlBook = rlBook;
    this.rlDay = rlDay;
    this.rlName = rlName;
    this.rlRepeat = rlRepeat;
    this.rlTime = rlTime;
    this.tvBook = tvBook;
    this.tvDay = tvDay;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastdayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens in the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lastday_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves the failing id in it. For example, if
    // tv_repeat is missing, the fifteen lookups before it succeed, tv_time and view_line are
    // skipped, and the message names tv_repeat.
    missingId: {
      id = R.id.btn_delete;
      // The generic result is cast to XButton at this assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_location_container;
      LinearLayout layoutLocationContainer = rootView.findViewById(id);
      if (layoutLocationContainer == null) {
        break missingId;
      }

      id = R.id.mBookView;
      BookView mBookView = rootView.findViewById(id);
      if (mBookView == null) {
        break missingId;
      }

      id = R.id.mBookView1;
      BookView mBookView1 = rootView.findViewById(id);
      if (mBookView1 == null) {
        break missingId;
      }

      id = R.id.mGridView;
      MyGridView mGridView = rootView.findViewById(id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_book;
      LinearLayout rlBook = rootView.findViewById(id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = rootView.findViewById(id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      LinearLayout rlRepeat = rootView.findViewById(id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class with this id matches.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the root cast can still throw if the top
      // view is not a LinearLayout.
      return new ActivityLastdayAddBinding((LinearLayout) rootView, btnDelete, btnSave, etName,
          icon, layoutLocationContainer, mBookView, mBookView1, mGridView, rlBg, rlBook, rlDay,
          rlName, rlRepeat, rlTime, tvBook, tvDay, tvRepeat, tvTime, viewLine);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
