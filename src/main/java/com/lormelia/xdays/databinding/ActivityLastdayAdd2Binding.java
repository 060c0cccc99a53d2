/*
 * Gives typed access to the twenty-nine views of the activity_lastday_add2 layout plus its root.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up each id in a
 * fixed order and calls the private constructor only when every lookup succeeds, so no instance
 * ever exists with a missing view. On the first absent id it throws a NullPointerException naming
 * that id. The root must be a LinearLayout because bind casts it.
 */
package com.lormelia.xdays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLastdayAdd2Binding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the same view that bind searched, and
   * findViewById on it covers the root and all its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XButton btnDelete;

  @NonNull
  public final XButton btnSave;

  @NonNull
  public final CheckBox ckVibrate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutLocationContainer;

  /**
   * This field and mBookView1 share the BookView type and are told apart only by their ids.
   */
  @NonNull
  public final BookView mBookView;

  @NonNull
  public final BookView mBookView1;

  @NonNull
  public final MyGridView mGridView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final LinearLayout rlBook;

  @NonNull
  public final LinearLayout rlColor;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final LinearLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlRing;

  @NonNull
  public final LinearLayout rlSnoozed;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final RelativeLayout rlVibrate;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final TextView tvSnoozed;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so any view class the layout uses for view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from one lookup
   * pass over the same tree.
   */
  private ActivityLastdayAdd2Binding(@NonNull LinearLayout rootView, @NonNull XButton btnDelete,
      @NonNull XButton btnSave, @NonNull CheckBox ckVibrate, @NonNull EditText etName,
      @NonNull ImageView icon, @NonNull LinearLayout layoutLocationContainer,
      @NonNull BookView mBookView, @NonNull BookView mBookView1, @NonNull MyGridView mGridView,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlBg, @NonNull LinearLayout rlBook,
      @NonNull LinearLayout rlColor, @NonNull RelativeLayout rlDay, @NonNull LinearLayout rlName,
      @NonNull LinearLayout rlRepeat, @NonNull RelativeLayout rlRing,
      @NonNull LinearLayout rlSnoozed, @NonNull LinearLayout rlTime,
      @NonNull RelativeLayout rlVibrate, @NonNull TextView tvBack, @NonNull TextView tvBook,
      @NonNull TextView tvColor, @NonNull TextView tvDay, @NonNull TextView tvRepeat,
      @NonNull TextView tvRing, @NonNull TextView tvSnoozed, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ckVibrate = ckVibrate;
    this.etName = etName;
    this.icon = icon;
    this.layoutLocationContainer = layoutLocationContainer;
    this.mBookView = mBookView;
    this.mBookView1 = mBookView1;
    this.mGridView = mGridView;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlBook = rlBook;
    this.rlColor = rlColor;
    this.rlDay = rlDay;
    this.rlName = rlName;
    this.rlRepeat = rlRepeat;
    this.rlRing = rlRing;
    this.rlSnoozed = rlSnoozed;
    this.rlTime = rlTime;
    this.rlVibrate = rlVibrate;
    this.tvBack = tvBack;
    this.tvBook = tvBook;
    this.tvColor = tvColor;
    this.tvDay = tvDay;
    this.tvRepeat = tvRepeat;
    this.tvRing = tvRing;
    this.tvSnoozed = tvSnoozed;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use the root's LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastdayAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastdayAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create layout params for the root, while attaching is left to the
    // check below. That check calls parent.addView, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_lastday_add2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastdayAdd2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block so that any failed lookup can jump straight to the throw below. For example,
    // if rl_ring is absent, the lookups from btn_delete through rl_repeat succeed and id is left
    // as R.id.rl_ring. The later ids are never searched, and the message names rl_ring.
    missingId: {
      id = R.id.btn_delete;
      // findViewById is generic, and its result is cast to the variable's type here. A view with
      // this id but of another class throws ClassCastException rather than yielding null.
      XButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      XButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ck_vibrate;
      CheckBox ckVibrate = rootView.findViewById(id);
      if (ckVibrate == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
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

      id = R.id.rl_color;
      LinearLayout rlColor = rootView.findViewById(id);
      if (rlColor == null) {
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

      id = R.id.rl_ring;
      RelativeLayout rlRing = rootView.findViewById(id);
      if (rlRing == null) {
        break missingId;
      }

      id = R.id.rl_snoozed;
      LinearLayout rlSnoozed = rootView.findViewById(id);
      if (rlSnoozed == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_vibrate;
      RelativeLayout rlVibrate = rootView.findViewById(id);
      if (rlVibrate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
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

      id = R.id.tv_ring;
      TextView tvRing = rootView.findViewById(id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_snoozed;
      TextView tvSnoozed = rootView.findViewById(id);
      if (tvSnoozed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any View subclass satisfies this lookup, so only a missing view_line breaks out.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // though every child was found.
      return new ActivityLastdayAdd2Binding((LinearLayout) rootView, btnDelete, btnSave, ckVibrate,
          etName, icon, layoutLocationContainer, mBookView, mBookView1, mGridView, rlBack, rlBg,
          rlBook, rlColor, rlDay, rlName, rlRepeat, rlRing, rlSnoozed, rlTime, rlVibrate, tvBack,
          tvBook, tvColor, tvDay, tvRepeat, tvRing, tvSnoozed, tvTime, viewLine);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
