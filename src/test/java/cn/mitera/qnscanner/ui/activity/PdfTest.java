/*
 * Tests the PDF preview screen's export and the settings that shape it. setUp saves a two-page
 * record named Report, with one 400 x 600 picture and one 600 x 400, and registers a share target.
 * export presses Export, checks the chooser and the content URI it shares, then opens
 * pdfDir/Report.pdf with PdfReader. The tests then check the page count, the page sizes in points
 * and the watermark text. Page size and orientation chosen on the settings screens are read back
 * from the PDFConstants singleton, and the later export follows them.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import app.core.FileManager;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.annotation.PDFConstants;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewActivity;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewPageSizeActivity;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewSettingActivity;
import cn.mitera.qnscanner.ui.dialog.PDFPreviewOrientationDialog;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

/** J13 PDF export and J14 its settings and watermark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfTest {
    /**
     * Id of the record saved in setUp; each preview gets it as fileID.
     */
    private long fileId;

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        // The tall picture uses CameraTest.PAGE for its corners, and the wide one has its own four
        // corners.
        File tall = AppRunner.pagePicture(new File(FileManager.fileDir, "tall.jpg"), 400, 600, CameraTest.PAGE);
        File wide = AppRunner.pagePicture(new File(FileManager.fileDir, "wide.jpg"), 600, 400, new int[]{50, 40, 550, 40, 550, 360, 50, 360});
        // Each page's file path is set to its original picture, so the export reads the pictures
        // just drawn.
        for (FileBean page : AppRunner.record(1, "Report", tall.getPath(), wide.getPath()).getFiles()) {
            page.setFilePath(page.getOriginalPath());
        }
        // saveFileCache stores the staged record and returns the id that the previews open.
        fileId = BaseAppKt.getAppViewModel().saveFileCache();
        // An app that takes the shared PDF, so that the chooser has somewhere to go.
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        // Matches ACTION_SEND with any MIME type, so a shared PDF resolves to this activity.
        share.activityInfo.packageName = "org.example.mail";
        share.activityInfo.name = "org.example.mail.Send";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), share);
    }

    private PDFPreviewActivity preview() {
        // Builds the preview screen through its full start lifecycle on the record saved in setUp.
        return Robolectric.buildActivity(PDFPreviewActivity.class, new Intent().putExtra("fileID", fileId)).setup().get();
    }

    /** Exports and reads the PDF back. */
    private PdfReader export(PDFPreviewActivity preview) throws Exception {
        preview.getBinding().btnPdfExport.performClick();
        // Assumes VIP is on; without it the click opens the sale page and this check fails.
        Intent chooser = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send Intent in EXTRA_INTENT. Its EXTRA_STREAM is the PDF's URI,
        // which must come from the app's own provider authority.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("cn.mitera.qnscanner.provider", uri.getAuthority());
        // Gives the export 600 ms before the file is read.
        AppRunner.runUntil(() -> false, 600);
        // The file name comes from the record name, Report.
        return new PdfReader(FileManager.pdfDir + "/Report.pdf");
    }

    private static void assertPage(Rectangle page, float width, float height) {
        // Page sizes are in points and may differ by up to half a point.
        assertEquals(width, page.getWidth(), 0.5);
        assertEquals(height, page.getHeight(), 0.5);
    }

    static <T> T popup(Class<T> type) {
        // Takes the first child of the latest dialog's content frame and casts it to the requested
        // view type; a different view type throws ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return type.cast(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void exportWritesOnePagePerImageWithTheWatermarkAndSharesIt() throws Exception {
        // With vip 0, Export opens the sale page and writes nothing.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(0, "1"));
        PDFPreviewActivity preview = preview();
        assertEquals(2, preview.getBinding().rlvList.getAdapter().getItemCount());
        preview.getBinding().btnPdfExport.performClick();
        assertEquals(SkuSaleDetailsActivity.class.getName(),
                AppRunner.nextStarted().getComponent().getClassName());

        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
        AppRunner.runUntil(() -> false, 600);
        preview.getBinding().btnPdfWatermark.performClick();
        PDFWaterMarkDialog dialog = popup(PDFWaterMarkDialog.class);
        dialog.getMViewBind().etWaterStr.setText("Private copy");
        // Waits 300 ms so the colour list has view holders to click.
        AppRunner.runUntil(() -> false, 300);
        // Colour entry 2 is stored as #F2494B.
        dialog.getMViewBind().rlvColor.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A bar position of 2 is stored as a watermark size of 20.
        dialog.getMViewBind().barWaterSize.setProgress(2f);
        dialog.getMViewBind().btnConfirm.performClick();
        assertEquals("Private copy", preview.waterMark.getWaterStr());
        assertEquals("#F2494B", preview.waterMark.getColorStr());
        assertEquals(20, preview.waterMark.getWaterSize());
        AppRunner.runUntil(() -> false, 600);

        // Auto orientation (the default) and A4: the tall image on a portrait page, the wide one on a landscape page.
        PdfReader pdf = export(preview);
        assertEquals(2, pdf.getNumberOfPages());
        // A4 is 595 x 842 points. The tall image gets a portrait page and the wide one a landscape
        // page.
        assertPage(pdf.getPageSizeWithRotation(1), 595, 842);
        assertPage(pdf.getPageSizeWithRotation(2), 842, 595);
        // The watermark text can be read back from page 1.
        assertTrue(new PdfTextExtractor(pdf).getTextFromPage(1).contains("Private copy"));
        pdf.close();

        // Empty text removes the watermark.
        AppRunner.runUntil(() -> false, 600);
        preview.getBinding().btnPdfWatermark.performClick();
        // A single space counts as no text, so Confirm clears the watermark.
        popup(PDFWaterMarkDialog.class).getMViewBind().etWaterStr.setText(" ");
        popup(PDFWaterMarkDialog.class).getMViewBind().btnConfirm.performClick();
        assertNull(preview.waterMark);
        AppRunner.runUntil(() -> false, 600);
        pdf = export(preview);
        // Page 1 now holds no text at all.
        assertTrue(new PdfTextExtractor(pdf).getTextFromPage(1).trim().isEmpty());
        pdf.close();
    }

    @Test
    public void settingsChosenOnTheirScreensComeBackAndRuleTheExport() throws Exception {
        PDFPreviewSettingActivity settings = Robolectric.buildActivity(PDFPreviewSettingActivity.class).setup().get();
        // A4 is the page size shown before any choice.
        assertEquals("A4  210 x 297 mm", settings.getBinding().tvPdfPageSize.getText().toString());
        // Toggling the switch turns margins off; the test polls for that for up to 2 s.
        settings.getBinding().switchView.toggle();
        assertTrue(AppRunner.runUntil(() -> !PDFConstants.Companion.getInstance().isMarginEnabled(), 2000));

        settings.getBinding().rlPdfPageSize.performClick();
        // launchNext builds the activity that the click started.
        PDFPreviewPageSizeActivity sizes = (PDFPreviewPageSizeActivity) AppRunner.launchNext();
        // A4 is entry 1 in the list and starts selected.
        assertTrue(sizes.pageSizes.get(1).getSelect());
        AppRunner.runUntil(() -> false, 300);
        // Entry 4 is A5; the title bar's right view confirms the choice and closes the list.
        sizes.getBinding().rlvList.findViewHolderForAdapterPosition(4).itemView.performClick();
        sizes.getTitleBar().getRightView().performClick();
        assertTrue(sizes.isFinishing());
        assertEquals("A5", PDFConstants.Companion.getInstance().getCurrentPageSize().getSizeName());

        settings.getBinding().rlPdfOrientation.performClick();
        PDFPreviewOrientationDialog orientations = popup(PDFPreviewOrientationDialog.class);
        AppRunner.runUntil(() -> false, 300);
        // Entry 2 is Landscape, with id 2, and the settings row shows its name after Confirm.
        orientations.getMViewBind().rlvList.findViewHolderForAdapterPosition(2).itemView.performClick();
        orientations.getMViewBind().btnComfirm.performClick();
        assertEquals(2, PDFConstants.Companion.getInstance().getCurrentOrientation().getId());
        assertEquals("Landscape", settings.getBinding().tvPdfPageOrientation.getText().toString());
        AppRunner.runUntil(() -> false, 600);
        // The dialog starts on the saved choice, and Confirm alone keeps it.
        settings.getBinding().rlPdfOrientation.performClick();
        orientations = popup(PDFPreviewOrientationDialog.class);
        assertTrue(orientations.getMData().get(2).getSelect());
        orientations.getMViewBind().btnComfirm.performClick();
        assertEquals(2, PDFConstants.Companion.getInstance().getCurrentOrientation().getId());

        // Landscape A5 for both images.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
        PdfReader pdf = export(preview());
        // Landscape A5 is 595 x 420 points, and the tall and wide images both get it.
        assertPage(pdf.getPageSizeWithRotation(1), 595, 420);
        assertPage(pdf.getPageSizeWithRotation(2), 595, 420);
        pdf.close();
    }

    @Test
    public void aPageThatFailsLeavesNoPdfToShare() throws Exception {
        // VIP is on, so the export is attempted.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
        PDFPreviewActivity preview = preview();
        // The first page is no longer a picture: nothing is written, shared or left behind.
        Files.write(Paths.get(preview.getFileData().getFiles().get(0).getFilePath()), new byte[]{1, 2, 3});
        preview.getBinding().btnPdfExport.performClick();
        // No chooser is started, a Share Fail toast shows, and no Report.pdf is left.
        assertNull(AppRunner.nextStarted());
        assertEquals("Share Fail", AppRunner.lastToast());
        assertFalse(new File(FileManager.pdfDir + "/Report.pdf").exists());
    }
}
