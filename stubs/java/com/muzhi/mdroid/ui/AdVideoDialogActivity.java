package com.muzhi.mdroid.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.muzhi.mdroid.event.MDroidEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the com.muzhi.mdroid library's ad-video prompt: asks whether to watch a video and
 * posts the answer as MDroidEvent.AdVideoEvent. Ads themselves are not rebuilt.
 */
public class AdVideoDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this).setMessage("观看一段视频后即可使用")
                .setPositiveButton("观看", (d, w) -> answer(true))
                .setNegativeButton("取消", (d, w) -> answer(false))
                .setOnCancelListener(d -> answer(false)).show();
    }

    private void answer(boolean agree) {
        EventBus.getDefault().post(new MDroidEvent.AdVideoEvent(agree));
        finish();
    }
}
