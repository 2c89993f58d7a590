package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * Replacement for LoadSir's page-state callback (LoadSir is not served): a state page given by a layout
 * resource; a tap on it reaches the reload listener unless onReloadEvent handles it.
 */
public abstract class Callback {
    public abstract int onCreateView();

    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
