package e.v.a;

import com.warkiz.tickseekbar.TickSeekBar;

/** Replacement for TickSeekBar's SeekParams: a the progress, b the bar, c whether the user moved it. */
public class d {
    public final int a;
    public final TickSeekBar b;
    public final boolean c;

    public d(TickSeekBar seekBar, int progress, boolean fromUser) {
        this.b = seekBar;
        this.a = progress;
        this.c = fromUser;
    }
}
