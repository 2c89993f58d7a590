package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Replacement for TickSeekBar (not served): a SeekBar of whole ticks, 0 to 10 unless the layout says
 * otherwise, whose changes reach the app's listener.
 */
public class TickSeekBar extends SeekBar {
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(attrs == null ? 10 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "tsb_max", 10));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(TickSeekBar.this, progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(TickSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(TickSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener seekChangeListener) {
        listener = seekChangeListener;
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, getProgress(), false));
        }
    }

    public synchronized void setProgress(float progress) {
        setProgress(Math.round(progress));
    }
}
