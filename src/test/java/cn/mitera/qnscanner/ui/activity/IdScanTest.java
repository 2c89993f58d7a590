/*
 * Drives the ID card and passport flow under Robolectric with native graphics, so the drawn
 * pictures and their crops have real pixels. Each test first draws one or two 600 x 400 side
 * pictures of a card with the corners in CARD and saves them as a record. It then builds the crop
 * screen, which opens on that record. cropThrough presses Next once per side, checks the record
 * the crop saved, and builds the result sheet from the Intent the crop started. setUp turns VIP
 * on, which lets save and export go through, and the passport test turns it off and back on to
 * cover both paths.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import app.core.AppFileCache;
import app.core.FileManager;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.activity.scan.CommonCropActivity;
import cn.mitera.qnscanner.ui.activity.scan.CommonScanDetailsActivity;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

/** J16 ID card and passport: crop each side, the saved record, the result sheet, its watermark, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdScanTest {
    /**
     * Four x, y corner pairs of the card drawn on each side picture, clockwise from top left:
     * (60,50), (540,70), (520,340), (80,330).
     */
    static final int[] CARD = {60, 50, 540, 70, 520, 340, 80, 330};

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        // Each test starts with vip set to 1 in the shared config.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
    }

    private static FileCacheV2Data record(int type, int sides) throws Exception {
        // One picture per side; side i is written as side<i>.jpg in the file folder, so a
        // two-sided card gets side0.jpg and side1.jpg.
        String[] pictures = new String[sides];
        for (int i = 0; i < sides; i++) {
            pictures[i] = AppRunner.pagePicture(new File(FileManager.fileDir, "side" + i + ".jpg"), 600, 400, CARD).getPath();
        }
        // The type picks the flow: the tests below use 3 for the two-sided ID card and 4 for the
        // one-page passport.
        return AppRunner.record(type, "Card", pictures);
    }

    /** Runs Next on the crop screen and opens the sheet that it asks for. */
    private static CommonScanDetailsActivity cropThrough(CommonCropActivity crop, int sides) {
        for (int i = 0; i < sides; i++) {
            // The condition never holds, so this waits the full 600 ms before each press and the
            // two presses for a two-sided card come apart.
            AppRunner.runUntil(() -> false, 600);
            crop.getBinding().btnNext.performClick();
        }
        // After the last side the crop screen must close and hand over to the sheet.
        assertTrue(crop.isFinishing());
        Intent details = AppRunner.nextStarted();
        assertEquals(CommonScanDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The sheet's Intent carries only the record id; -1 is the value used when the extra is
        // missing.
        FileCacheV2Data saved = AppFileCache.INSTANCE.getFileCache(details.getLongExtra("fileID", -1));
        // One saved file per side, and each crop path must exist on disk.
        assertEquals(sides, saved.getFiles().size());
        for (FileBean side : saved.getFiles()) {
            assertTrue(new File(side.getCropPath()).exists());
        }
        return Robolectric.buildActivity(CommonScanDetailsActivity.class, details).setup().get();
    }

    @Test
    public void idCardCropsFrontThenBackOntoOneSheet() throws Exception {
        record(3, 2);
        CommonCropActivity crop = Robolectric.buildActivity(CommonCropActivity.class).setup().get();
        // Index 2 is the bottom-right corner, compared with CARD[4], CARD[5] = (520, 340) within
        // 12 px.
        Point[] corners = crop.getBinding().ivAutoCrop.getCropPoints();
        assertEquals(CARD[4], corners[2].x, 12);
        assertEquals(CARD[5], corners[2].y, 12);
        CommonScanDetailsActivity sheet = cropThrough(crop, 2);
        for (View side : new View[]{sheet.getBinding().ivPreview1, sheet.getBinding().ivPreview2}) {
            BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) side).getDrawable();
            // The card's top edge runs from x 60 to 540, so each cropped side should be about 480
            // px wide, within 20.
            assertEquals(480, shown.getBitmap().getWidth(), 20);
        }
    }

    @Test
    public void passportCropsOnePageAndTheSheetSavesWithTheWatermarkForVip() throws Exception {
        record(4, 1);
        CommonScanDetailsActivity sheet = cropThrough(Robolectric.buildActivity(CommonCropActivity.class).setup().get(), 1);
        assertNotNull(sheet.getBinding().ivPreview1.getDrawable());

        sheet.getBinding().btnScanWatermark.performClick();
        PDFWaterMarkDialog dialog = PdfTest.popup(PDFWaterMarkDialog.class);
        dialog.getMViewBind().etWaterStr.setText("Copy only");
        dialog.getMViewBind().btnConfirm.performClick();
        assertEquals("Copy only", sheet.getWaterMark().getWaterStr());
        // The dialog's own defaults give a mark that shows: size 30, alpha 102.
        assertEquals(30, sheet.getWaterMark().getWaterSize());
        assertEquals(102, sheet.getWaterMark().getWaterAlpha());
        assertNotNull(sheet.getBinding().ivWaterMark.getDrawable());
        // Waits 600 ms after the dialog closed before the button is pressed again.
        AppRunner.runUntil(() -> false, 600);
        sheet.getBinding().btnScanWatermark.performClick();
        // Reopening the dialog shows the text that was saved.
        assertEquals("Copy only", PdfTest.popup(PDFWaterMarkDialog.class).getMViewBind().etWaterStr.getText().toString());

        // With vip 0, Save opens the sale page instead of saving.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(0, "1"));
        AppRunner.runUntil(() -> false, 600);
        sheet.getBinding().btnScanSave.performClick();
        assertEquals(SkuSaleDetailsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // With vip back on, the same Save writes to the album.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
        AppRunner.runUntil(() -> false, 600);
        sheet.getBinding().btnScanSave.performClick();
        assertEquals("Saved to album", AppRunner.lastToast());
        AppRunner.runUntil(() -> false, 600);
        sheet.getBinding().btnScanExport.performClick();
        assertEquals(Intent.ACTION_CHOOSER, AppRunner.nextStarted().getAction());
    }

    @Test
    public void retakeDiscardsTheSideAndAFailedSaveStaysOnTheCrop() throws Exception {
        FileCacheV2Data record = record(3, 2);
        CommonCropActivity crop = Robolectric.buildActivity(CommonCropActivity.class).setup().get();
        // Replaces the temp folder with a plain file of the same name, so the crop cannot be
        // written into it.
        File temp = new File(FileManager.tempDir);
        FileUtils.delete(temp);
        assertTrue(temp.createNewFile());
        try {
            crop.getBinding().btnNext.performClick();
            // The failed save toasts, keeps the crop on its first side and starts no screen.
            assertEquals("image Null", AppRunner.lastToast());
            assertEquals(0, crop.getMViewModel().getCurrentIndex());
            assertNull(AppRunner.nextStarted());
        } finally {
            // Turns the temp path back into a folder even if an assertion above fails.
            temp.delete();
            temp.mkdirs();
        }
        AppRunner.runUntil(() -> false, 600);
        crop.getBinding().btnRetake.performClick();
        // Retake empties the file list of the record object that record() returned, and closes the
        // crop.
        assertTrue(record.getFiles().isEmpty());
        assertTrue(crop.isFinishing());
    }
}
