/*
 * Tests old-photo repair against an AppServer that this class starts and that keeps each photo it
 * receives in server.photos. setUp draws a 400 x 600 page picture into the temp folder, saves it
 * as a type 2 record named Repair_1 and turns VIP on. On the preview, Next sends the crop to the
 * server. When the call succeeds, the page's file path becomes a URL on that server and the
 * details screen is started. The server is shared by every test in the class; the failure test
 * stops it and starts a new one in its place.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import app.core.AppFileCache;
import app.core.FileManager;
import appserver.AppServer;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoDetailsActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity;

/** J15 old-photo repair: crop, colourise on the server, the before/after details, share and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairTest {
    /**
     * Shared by all tests in the class and replaced by the failure test.
     */
    private static AppServer server;
    /**
     * The record from setUp; tests read its files to see what the screens changed in it.
     */
    private FileCacheV2Data record;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before the first test and stopped after the last.
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        File photo = AppRunner.pagePicture(new File(FileManager.tempDir, "old.jpg"), 400, 600, CameraTest.PAGE);
        record = AppRunner.record(2, "Repair_1", photo.getPath());
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
    }

    private static Intent waitForStart() {
        // A one-element array, since the lambda cannot assign a local. Polls for up to 10 s and
        // returns null if nothing was started.
        Intent[] started = new Intent[1];
        AppRunner.runUntil(() -> (started[0] = AppRunner.nextStarted()) != null, 10_000);
        return started[0];
    }

    @Test
    public void repairColourisesOnTheServerSavesTheRecordAndShowsBeforeAndAfter() {
        RepairPhotoPreviewActivity preview = Robolectric.buildActivity(RepairPhotoPreviewActivity.class).setup().get();
        Point[] corners = preview.getBinding().ivAutoCrop.getCropPoints();
        // The found top-left corner should match PAGE[0] within 12 px.
        assertEquals(CameraTest.PAGE[0], corners[0].x, 12);
        preview.getBinding().btnNext.performClick();
        // The details screen is started only after the server call comes back.
        Intent details = waitForStart();
        assertEquals(RepairPhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(preview.isFinishing());

        FileBean saved = AppFileCache.INSTANCE.getFileCache(details.getLongExtra("fileID", -1)).getFiles().get(0);
        // The saved page now points at the server's files/ path.
        assertTrue(saved.getFilePath().startsWith(server.url() + "files/"));
        // The crop height should be about hypot(20, 450) ≈ 450.4 px, within 15.
        assertEquals(Math.hypot(20, 450), saved.getOriginalHeight(), 15);
        // The server got the crop, as a JPEG.
        byte[] sent = server.photos.get(server.photos.size() - 1);
        // The last upload decodes to a picture of that same height.
        assertEquals(saved.getOriginalHeight(), BitmapFactory.decodeByteArray(sent, 0, sent.length).getHeight());

        RepairPhotoDetailsActivity screen = Robolectric.buildActivity(RepairPhotoDetailsActivity.class, details).setup().get();
        // The compare view is as tall as the photo's shape asks: taller than wide here.
        int width = (int) (335 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        // Waits up to 10 s for the compare view's height to exceed that width.
        assertTrue(AppRunner.runUntil(() -> screen.getBinding().bivRepairPhoto.getLayoutParams().height > width, 10_000));
        // Left of the divider the original (grey page), right of it the warm repaired copy.
        AppRunner.runUntil(() -> false, 1000);
        // Lays the view out at its current size and draws it into a bitmap to read pixels.
        Bitmap shown = Bitmap.createBitmap(width, screen.getBinding().bivRepairPhoto.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        screen.getBinding().bivRepairPhoto.layout(0, 0, shown.getWidth(), shown.getHeight());
        screen.getBinding().bivRepairPhoto.draw(new Canvas(shown));
        // Samples a quarter and three quarters across at mid-height.
        int left = shown.getPixel(width / 4, shown.getHeight() / 2);
        int right = shown.getPixel(width * 3 / 4, shown.getHeight() / 2);
        // Grey means red and blue within 20 of each other; warm means red above blue by more than
        // 30. The message shows both pixels in hex.
        assertTrue(Integer.toHexString(left) + " " + Integer.toHexString(right), Math.abs(Color.red(left) - Color.blue(left)) < 20);
        assertTrue(Integer.toHexString(left) + " " + Integer.toHexString(right), Color.red(right) - Color.blue(right) > 30);

        screen.getBinding().btnSaveAlbum.performClick();
        // Polls up to 10 s for the album toast.
        assertTrue(AppRunner.runUntil(() -> "Saved to album".equals(AppRunner.lastToast()), 10_000));
        AppRunner.runUntil(() -> false, 600);
        screen.getBinding().btnExportImg.performClick();
        assertEquals(Intent.ACTION_CHOOSER, waitForStart().getAction());
    }

    @Test
    public void nextIsForVipOnlyAndSelectAllAndRotateChangeTheCrop() {
        RepairPhotoPreviewActivity preview = Robolectric.buildActivity(RepairPhotoPreviewActivity.class).setup().get();
        // Select All sets the crop to the whole image and relabels the button Auto.
        preview.getBinding().btnSelectAll.performClick();
        assertEquals("Auto", preview.getBinding().btnSelectAll.getText().toString());
        // The bottom-right corner is (399, 599), the last pixel of the 400 x 600 picture.
        assertEquals(new Point(399, 599), preview.getBinding().ivAutoCrop.getCropPoints()[2]);
        AppRunner.runUntil(() -> false, 600);
        // Rotate stores 90 on the page, and the shown bitmap turns 600 px wide.
        preview.getBinding().btnRotate.performClick();
        assertEquals(90, record.getFiles().get(0).getRotate());
        assertEquals(600, preview.getBinding().ivAutoCrop.getBitmap().getWidth());

        // Not VIP, and a config not yet loaded, both open the VIP page instead of sending the photo.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(0, "1"));
        AppRunner.runUntil(() -> false, 600);
        preview.getBinding().btnNext.performClick();
        assertEquals(SkuSaleDetailsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // With no config at all, Next opens SkuDetailsActivity, not the sale page.
        BaseAppKt.getAppViewModel().configData.setValue(null);
        AppRunner.runUntil(() -> false, 600);
        preview.getBinding().btnNext.performClick();
        assertEquals(SkuDetailsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // The file path is still empty, so no photo was sent.
        assertEquals("", record.getFiles().get(0).getFilePath());
    }

    @Test
    public void aFailedServerCallToastsAndStaysOnThePreview() throws Exception {
        server.stop();
        // Later tests' app starts read the new server's address.
        server = AppServer.start();
        RepairPhotoPreviewActivity preview = Robolectric.buildActivity(RepairPhotoPreviewActivity.class).setup().get();
        preview.getBinding().btnNext.performClick();
        // Any toast within 10 s counts as the failure message.
        assertTrue(AppRunner.runUntil(() -> AppRunner.lastToast() != null, 10_000));
        assertNull(AppRunner.nextStarted());
        assertFalse(preview.isFinishing());
        // The page keeps its original path after the failed call.
        assertNotNull(record.getFiles().get(0).getOriginalPath());
    }
}
