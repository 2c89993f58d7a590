/*
 * Shared global-layout listener that ignores every callback, kept as one static instance.
 */
package app.ui.dialog.listener;

import android.view.ViewTreeObserver;

public final class NoOpLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final NoOpLayoutListener instance = new NoOpLayoutListener();

    @Override
    public final void onGlobalLayout() {
    }
}
