package com.muzhi.mdroid.widget.popupmenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.muzhi.mdroid.R;
import com.muzhi.mdroid.widget.BaseBottomAnimDialog;

import java.io.File;

/**
 * Stand-in for the com.muzhi.mdroid library: a bottom share menu. The share SDK is not rebuilt:
 * every choice goes through the system share sheet.
 */
public class PopupMenuShare extends BaseBottomAnimDialog {

    private static final String[] TARGETS = {"微信", "朋友圈", "QQ", "更多"};

    public PopupMenuShare(View anchor) {
        super(anchor, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdroid_popup_menu_share;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.spinner_title)).setText("分享到");
        contentView.findViewById(R.id.tv_ok).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        LinearLayout row = contentView.findViewById(R.id.layout_targets);
        for (int i = 0; i < TARGETS.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(TARGETS[i]);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 40, 0, 40);
            final int index = i;
            tv.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onPopupWindowItemClick(index);
            });
            row.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shares the image file through the system share sheet. */
    public void shareImagePath(String path) {
        Context context = getContext();
        Uri uri = null;
        try {
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
            if (inserted != null) uri = Uri.parse(inserted);
        } catch (Exception ignored) {
            // fall back to the file itself
        }
        if (uri == null) uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
