package com.muzhi.mdroid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/** Stand-in for the com.muzhi.mdroid library: a dialog with one text field; it shows itself when built. */
public class InputDialog {

    private final EditText editText;
    private OnDialogClickListener listener;

    public InputDialog(Context context, String title, String text, String hint) {
        editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) listener.onButtonClick(editText.getText().toString());
                })
                .setNegativeButton("取消", null).show();
    }

    public void setMaxLenth(int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void onButtonClick(String text);
    }
}
