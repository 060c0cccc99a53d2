package com.muzhi.mdroid.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.muzhi.mdroid.R;
import com.muzhi.mdroid.widget.LoadingDialog;

/**
 * Stand-in for the com.muzhi.mdroid library: the title-bar, loading and alert helpers that its
 * activity and fragment bases share. The title bar is the one the app's layouts hold
 * (actionbar_title, title_imgv_left_icon, title_imgv_right_icon, title_txv_right_text); a layout
 * without it is tolerated.
 */
class TitleBar {

    private final Context context;
    private final View root;
    private Dialog loadingDialog;

    TitleBar(Context context, View root) {
        this.context = context;
        this.root = root;
    }

    void setTitle(String title) {
        TextView tv = root.findViewById(R.id.actionbar_title);
        if (tv != null) tv.setText(title);
    }

    void showButton(int viewId, int drawableRes, View.OnClickListener listener) {
        ImageView iv = root.findViewById(viewId);
        if (iv == null) return;
        iv.setImageResource(drawableRes);
        iv.setVisibility(View.VISIBLE);
        iv.setOnClickListener(listener);
    }

    void showRightText(String text, View.OnClickListener listener) {
        TextView tv = root.findViewById(R.id.title_txv_right_text);
        if (tv == null) return;
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(listener);
    }

    void showLoading(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        loadingDialog = LoadingDialog.createLoadingDialog(context, msg);
        loadingDialog.show();
    }

    void closeLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        } catch (RuntimeException ignored) {
            // the window may already be gone
        }
        loadingDialog = null;
    }

    /**
     * The first label is the action: its press reports BUTTON_NEGATIVE, which the callers act on
     * (they test which != BUTTON_POSITIVE); the second label reports BUTTON_POSITIVE, on which the
     * callers only close the dialog.
     */
    void showAlert(String title, String msg, String btn1, String btn2, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton(btn1, l).setPositiveButton(btn2, l);
        if (title != null) builder.setTitle(title);
        builder.show();
    }
}
