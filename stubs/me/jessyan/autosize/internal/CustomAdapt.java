package me.jessyan.autosize.internal;

/**
 * Plain stand-in for AndroidAutoSize's per-screen design size (AutoSize is not served): screens declare
 * it; nothing rescales the density here.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
