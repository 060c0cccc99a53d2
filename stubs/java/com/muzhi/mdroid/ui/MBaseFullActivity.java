package com.muzhi.mdroid.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.muzhi.mdroid.event.MDroidEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Stand-in for the com.muzhi.mdroid library's full-screen activity base (the splash). */
public abstract class MBaseFullActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(MDroidEvent.FinishEvent evt) {
        if (getClass().getName().equals(evt.getClassName())) finish();
    }
}
