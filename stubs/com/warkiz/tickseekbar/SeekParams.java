package com.warkiz.tickseekbar;

/** Replacement for TickSeekBar's SeekParams (not served): the bar, its progress and whether the user moved it. */
public class SeekParams {
    public final TickSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public SeekParams(TickSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
