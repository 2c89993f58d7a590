/*
 * Links the orientation dialog to the PDF preview settings page: when the user confirms in the
 * dialog, the page refreshes its summary.
 */
package app.pdf.callback;

import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewSettingActivity;
import cn.mitera.qnscanner.ui.dialog.PDFPreviewOrientationDialog;

public final class OrientationCallback implements PDFPreviewOrientationDialog.PDFPreviewCallback {
    public final PDFPreviewSettingActivity activity;

    public OrientationCallback(PDFPreviewSettingActivity pDFPreviewSettingActivity) {
        this.activity = pDFPreviewSettingActivity;
    }

    @Override
    public void onConfirm() {
        PDFPreviewSettingActivity activity = this.activity;
        activity.updateSummary();
    }
}
