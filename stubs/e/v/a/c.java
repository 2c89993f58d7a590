package e.v.a;

import com.warkiz.tickseekbar.TickSeekBar;

/** Replacement for TickSeekBar's OnSeekChangeListener: a(params) progress changed, b start, c stop touch. */
public interface c {
    void a(d seekParams);

    void b(TickSeekBar seekBar);

    void c(TickSeekBar seekBar);
}
