package com.kingja.loadsir.callback;

/** Replacement for LoadSir's success state: the page's own content. */
public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
