/*
 * Drives the camera screen for each camera type and checks where a shot or an album pick routes
 * and what lands in the shared file record. Before each test a page picture is drawn into the
 * cache folder, and its path is set as the CameraView picture system property, which the camera
 * uses as its shot. The property is cleared after each test so later tests do not inherit it. The
 * app_camera_type extra picks the route: 1 a document crop, 2 the repair preview, 3 an ID card
 * that waits for two shots, 4 a passport that takes one picture.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.FileManager;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;
import cn.mitera.qnscanner.ui.activity.docs.PhotoCropActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity;
import cn.mitera.qnscanner.ui.activity.scan.CommonCropActivity;

/** J9 camera: guides, controls, taking a photo, the album, routing by type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * Corners of the drawn page as x,y pairs in a 400x600 picture: (60,50), (340,70), (320,520),
     * (80,500); DocumentScanTest reuses them to check edge detection.
     */
    static final int[] PAGE = {60, 50, 340, 70, 320, 520, 80, 500};

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        File picture = AppRunner.pagePicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg"), 400, 600, PAGE);
        System.setProperty(CameraView.PICTURE_SETTING, picture.getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty(CameraView.PICTURE_SETTING);
    }

    static CameraActivity camera(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("app_camera_type", type);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Lets the screen's posted start-up work run for 200 ms before it is returned.
        AppRunner.runUntil(() -> false, 200);
        return camera;
    }

    /** Takes a picture; the screen the camera routes to. */
    static Intent takePhoto(CameraActivity camera) {
        camera.getBinding().ivCameraTake.performClick();
        // A one-element array carries the intent out of the lambda, which cannot assign to a local
        // variable.
        Intent[] next = new Intent[1];
        // The condition both waits and captures: it stores each polled intent and stops at the
        // first non-null one within 5 seconds.
        assertTrue(AppRunner.runUntil(() -> (next[0] = AppRunner.nextStarted()) != null, 5_000));
        return next[0];
    }

    @Test
    public void documentPhotoLandsInTempJoinsTheRecordAndOpensTheCrop() {
        CameraActivity camera = camera(1);
        Intent next = takePhoto(camera);
        assertEquals(PhotoCropActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSingle", false));
        FileCacheV2Data record = BaseAppKt.getAppViewModel().getFileCache();
        assertEquals(1, record.getFileType());
        assertEquals(1, record.getFiles().size());
        String original = record.getFiles().get(0).getOriginalPath();
        // A fresh shot is kept in the temp folder and must not be an empty file.
        assertTrue(original.startsWith(FileManager.tempDir));
        assertTrue(new File(original).length() > 0);
    }

    @Test
    public void albumPicksTheNewestPicturesUpToTheCount() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (int i = 0; i < 3; i++) {
            File file = AppRunner.pagePicture(new File(pictures, "p" + i + ".jpg"), 200, 300, new int[]{20, 20, 180, 20, 180, 280, 20, 280});
            // Modification times of 1, 2 and 3 million ms make p2 the newest picture, which the
            // passport pick below must choose.
            file.setLastModified(1_000_000L * (i + 1));
        }
        CameraActivity camera = camera(1);
        camera.getBinding().ivCameraAlbum.performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppRunner.runUntil(() -> (next[0] = AppRunner.nextStarted()) != null, 5_000));
        assertEquals(DocsPreviewActivity.class.getName(), next[0].getComponent().getClassName());
        // Type 1 takes all three album pictures into the record.
        assertEquals(3, BaseAppKt.getAppViewModel().getFileCache().getFiles().size());

        // A passport takes one picture: the newest.
        CameraActivity passport = camera(4);
        passport.getBinding().ivCameraAlbum.performClick();
        assertTrue(AppRunner.runUntil(() -> (next[0] = AppRunner.nextStarted()) != null, 5_000));
        assertEquals(CommonCropActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(BaseAppKt.getAppViewModel().getFileCache().getFiles().get(0).getOriginalPath().endsWith("p2.jpg"));
    }

    @Test
    public void routingByTypeIdCardWaitsForTheSecondSide() {
        assertEquals(RepairPhotoPreviewActivity.class.getName(), takePhoto(camera(2)).getComponent().getClassName());
        // The repair route also leaves a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() != null);

        CameraActivity idCard = camera(3);
        idCard.getBinding().ivCameraTake.performClick();
        AppRunner.runUntil(() -> BaseAppKt.getAppViewModel().getFileCache() != null
                && BaseAppKt.getAppViewModel().getFileCache().getFiles().size() == 1, 5_000);
        assertEquals(null, AppRunner.nextStarted());
        // Lets the first side's work settle for 600 ms before the second shot.
        AppRunner.runUntil(() -> false, 600);
        assertEquals(CommonCropActivity.class.getName(), takePhoto(idCard).getComponent().getClassName());
        assertEquals(2, BaseAppKt.getAppViewModel().getFileCache().getFiles().size());
    }

    @Test
    public void controlsSwitchFacingFlashAndBatchMode() {
        CameraActivity camera = camera(1);
        ActivityCameraBinding binding = camera.getBinding();
        // The title bar's right view switches the camera to the front.
        camera.getTitleBar().getRightView().performClick();
        AppRunner.runUntil(() -> false, 100);
        assertEquals(Facing.FRONT, binding.cameraView.getFacing());
        binding.ivCameraFlash.performClick();
        AppRunner.runUntil(() -> false, 600);
        assertEquals(Flash.TORCH, binding.cameraView.getFlash());
        // The batch icon is identified by the resource it was created from: off before the tap, on
        // after.
        assertEquals(cn.mitera.qnscanner.R.mipmap.ic_cam_batch_off, shadowOf(binding.ivFileScanBatch.getDrawable()).getCreatedFromResId());
        binding.ivFileScanBatch.performClick();
        AppRunner.runUntil(() -> false, 600);
        assertEquals(cn.mitera.qnscanner.R.mipmap.ic_cam_batch_on, shadowOf(binding.ivFileScanBatch.getDrawable()).getCreatedFromResId());
        Intent next = takePhoto(camera);
        assertEquals(PhotoCropActivity.class.getName(), next.getComponent().getClassName());
        // In batch mode the crop opens with isSingle false; the default of true makes a missing
        // extra fail this check.
        assertEquals(false, next.getBooleanExtra("isSingle", true));
    }
}
