package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for BubbleSeekBar: a seek bar over app:bsb_min..app:bsb_max that reports each progress
 * with whether the user moved it.
 */
public class BubbleSeekBar extends SeekBar {

    private final int min;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        min = a.getInt(R.styleable.BubbleSeekBar_bsb_min, 0);
        setMax(a.getInt(R.styleable.BubbleSeekBar_bsb_max, 100) - min);
        a.recycle();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Here progressFloat always equals the whole-number progress, while the library's
                // BubbleSeekBar can report fractional values when it is set to a float type.
                if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress + min, progress + min, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener == null) return;
                int p = getProgress() + min;
                listener.getProgressOnActionUp(BubbleSeekBar.this, p, p);
                listener.getProgressOnFinally(BubbleSeekBar.this, p, p, true);
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
