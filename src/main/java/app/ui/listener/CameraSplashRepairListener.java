/*
 * Supplies a confirm callback for CameraSplashRepairDialog that does nothing, so confirming starts
 * no further action.
 */
package app.ui.listener;

import cn.mitera.qnscanner.ui.dialog.CameraSplashRepairDialog;

public final class CameraSplashRepairListener implements CameraSplashRepairDialog.CameraSplashRepairCallback {
    @Override // cn.mitera.qnscanner.ui.dialog.CameraSplashRepairDialog.CameraSplashRepairCallback
    public void onConfirm() {
    }
}
