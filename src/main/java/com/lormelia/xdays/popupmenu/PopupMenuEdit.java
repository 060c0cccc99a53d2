/*
 * Bottom dialog with a delete button and a cancel button. Delete reports type 1 to the listener
 * and then closes; cancel closes with no callback.
 */
package com.lormelia.xdays.popupmenu;

import android.content.Context;
import android.view.View;

import com.muzhi.mdroid.widget.BaseBottomAnimDialog;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.xdays.R;

public class PopupMenuEdit extends BaseBottomAnimDialog {

    private XButton btn_delete;
    private XButton btn_cancel;

    private Context mContext;

    public PopupMenuEdit(View view) {
        super(view, false);
        mContext = view.getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_menu_edit;
    }

    @Override
    public void initView(View contentView) {
        btn_delete = findViewById(R.id.btn_delete);
        btn_cancel = findViewById(R.id.btn_cancel);
        initEvent();
    }

    private void initEvent() {
        btn_delete.setOnClickListener(v -> clickCallBack(1));
        btn_cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * type is the code handed to the listener, 1 for delete. With no listener set, the dialog
     * stays open.
     */
    private void clickCallBack(int type) {
        if (listener != null) {
            listener.onPopupWindowItemClick(type);
            dismiss();
        }
    }
}
