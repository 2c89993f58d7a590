/*
 * Supplies a confirm callback for CameraSplashDialog that does nothing, so confirming starts no
 * further action.
 */
package app.ui.listener;

import cn.mitera.qnscanner.ui.dialog.CameraSplashDialog;

public final class CameraSplashListener implements CameraSplashDialog.CameraSplashCallback {
    @Override // cn.mitera.qnscanner.ui.dialog.CameraSplashDialog.CameraSplashCallback
    public void onConfirm() {
    }
}
