package com.warkiz.tickseekbar;

/** Replacement for TickSeekBar's OnSeekChangeListener (not served): progress changed, touch started, touch stopped. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
