package com.muzhi.mdroid.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Stand-in for the com.muzhi.mdroid library: a dialog that slides in at the bottom of the screen. Its layout is inflated when it is first shown, because subclasses set their fields after super(). */
public abstract class BaseBottomAnimDialog extends Dialog {

    protected Context mContext;
    protected OnPopupWindowClickListener listener;
    private View contentView;

    /** The flag is passed on by the callers (always false) and changes nothing here. */
    public BaseBottomAnimDialog(View anchor, boolean flag) {
        super(anchor.getContext());
        mContext = anchor.getContext();
        setCanceledOnTouchOutside(true);
    }

    public abstract int getLayoutId();

    public abstract void initView(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ensureView();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    private void ensureView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
            initView(contentView);
        }
    }

    @Override
    public <T extends View> T findViewById(int id) {
        ensureView();
        return contentView.findViewById(id);
    }

    public void setOnPopupWindowClickListener(OnPopupWindowClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopupWindowClickListener {
        void onPopupWindowItemClick(Object data);
    }
}
