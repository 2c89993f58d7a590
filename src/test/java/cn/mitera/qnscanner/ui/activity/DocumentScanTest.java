/*
 * Checks the document pipeline on a picture with a light page drawn at CameraTest.PAGE.
 * SmartCropper must find the page and straighten it, and the filters must recolour pixels. The
 * crop screen must write the crop and its filtered copies, the preview must auto-crop and save the
 * record, and re-cropping must replace the crop path. The details screen must gate export on VIP.
 * Each test starts the providers and redraws the page picture into FileManager.tempDir. Screens
 * act on the record held by the shared app view model, so each is built after AppRunner.record
 * sets the record up, and the test then reads back the record.
 */
package cn.mitera.qnscanner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AppFileCache;
import app.core.FileManager;
import cn.mitera.qnscanner.AppRunner;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.app.util.FilterManagerHolder;
import cn.mitera.qnscanner.data.response.AppCaCheData;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.docs.DocsDetailsActivity;
import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;
import cn.mitera.qnscanner.ui.activity.docs.PhotoCropActivity;
import cn.mitera.qnscanner.ui.activity.docs.RepeatCropActivity;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.smartcropperlib.SmartCropper;

/** J10 crop and preview, J11 re-crop, J12 details, and the edge detection and filters they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScanTest {
    private File picture;

    @Before
    public void setUp() throws Exception {
        AppRunner.startProviders();
        picture = AppRunner.pagePicture(new File(FileManager.tempDir, "page.jpg"), 400, 600, CameraTest.PAGE);
    }

    private static void assertNear(Point point, int x, int y) {
        // Allows up to 12 pixels of error on each axis; when it fails, the message names both
        // points.
        assertTrue(point + " is not near " + x + "," + y, Math.abs(point.x - x) <= 12 && Math.abs(point.y - y) <= 12);
    }

    @Test
    public void edgeDetectionFindsThePageCornersAndTheWarpIsUpright() {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        Point[] corners = SmartCropper.scan(bitmap);
        int[] page = CameraTest.PAGE;
        for (int i = 0; i < 4; i++) {
            // Corner i is compared with PAGE[2i] and PAGE[2i+1], so the detected corners must come
            // back in the order they were drawn.
            assertNear(corners[i], page[2 * i], page[2 * i + 1]);
        }
        Bitmap cropped = SmartCropper.crop(bitmap, corners);
        // The width is the first edge, (60,50) to (340,70), hypot(280,20) about 280.7; the height
        // is the second edge, (340,70) to (320,520), hypot(20,450) about 450.4; each must be
        // within 15 pixels.
        assertEquals(Math.hypot(280, 20), cropped.getWidth(), 15);
        assertEquals(Math.hypot(20, 450), cropped.getHeight(), 15);
        // Sampled in the middle column, three quarters of the way down, inside the page.
        int centre = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() * 3 / 4);
        assertTrue("the warped page is light", Color.red(centre) > 200);
        // A uniform picture has no page: the whole picture is selected.
        Point[] full = SmartCropper.scan(Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888));
        // Index 2 is the bottom-right corner, which here is the last pixel (width-1, height-1).
        assertEquals(new Point(49, 79), full[2]);
    }

    @Test
    public void filtersChangePixelsAsNamed() {
        Bitmap source = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // A light 3x3 picture with one dark centre pixel, so each filter can be checked at both a
        // light spot and a dark spot.
        source.eraseColor(Color.rgb(200, 120, 40));
        source.setPixel(1, 1, Color.rgb(20, 20, 20));
        FilterManagerHolder filters = new FilterManagerHolder();
        // ORIGINAL must leave a pixel unchanged, and GRAY must give equal red, green and blue.
        assertEquals(source.getPixel(0, 0), filters.apply(source, FilterManagerHolder.FilterState.ORIGINAL).getPixel(0, 0));
        int grey = filters.apply(source, FilterManagerHolder.FilterState.GRAY).getPixel(0, 0);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        Bitmap blackAndWhite = filters.apply(source, FilterManagerHolder.FilterState.BLACK_AND_WHITE);
        assertEquals(Color.WHITE, blackAndWhite.getPixel(0, 0));
        assertEquals(Color.BLACK, blackAndWhite.getPixel(1, 1));
        // Sharpening pushes the dark centre darker against its light neighbours.
        assertEquals(0, Color.red(filters.apply(source, FilterManagerHolder.FilterState.SHARPENING).getPixel(1, 1)));
    }

    @Test
    public void cropConfirmMakesFiltersAndOpensThePreviewRetakeDiscards() {
        FileCacheV2Data record = AppRunner.record(1, "Document_1", picture.getPath(), picture.getPath());
        // With isSingle true, confirming the crop opens the preview.
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, new Intent().putExtra("isSingle", true)).setup().get();
        AppRunner.runUntil(() -> false, 100);
        Point[] corners = crop.getBinding().ivAutoCrop.getCropPoints();
        assertNear(corners[0], CameraTest.PAGE[0], CameraTest.PAGE[1]);
        crop.getBinding().btnConfirm.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(DocsPreviewActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // The record holds two pages from the same picture; the crop and its filtered copies are
        // checked on the second one.
        FileBean page = record.getFiles().get(1);
        assertTrue(new File(page.getCropPath()).exists());
        // Every filtered copy named for this crop path must have been written.
        for (String filtered : new FilterManagerHolder().getFilterPaths(page.getCropPath())) {
            assertTrue(filtered, new File(filtered).exists());
        }

        PhotoCropActivity retake = Robolectric.buildActivity(PhotoCropActivity.class, new Intent().putExtra("isSingle", false)).setup().get();
        AppRunner.runUntil(() -> false, 600);
        // With isSingle false, retake drops the last page, bringing the record back to one page,
        // and closes the screen.
        retake.getBinding().btnRetake.performClick();
        assertEquals(1, record.getFiles().size());
        assertTrue(retake.isFinishing());
    }

    @Test
    public void previewAutoCropsSavesTheRecordAndDetailsExportsForVip() throws Exception {
        FileCacheV2Data record = AppRunner.record(1, "Document_1", picture.getPath());
        DocsPreviewActivity preview = Robolectric.buildActivity(DocsPreviewActivity.class).setup().get();
        // The preview is ready once its banner has an adapter holding the one page.
        assertTrue(AppRunner.runUntil(() -> preview.getBinding().bannerView.getAdapter() != null
                && preview.getBinding().bannerView.getData().size() == 1, 10_000));
        FileBean page = record.getFiles().get(0);
        // Auto-cropping stored four corner points and a filter path on the page.
        assertEquals(4, page.getAutoPoints().length);
        assertNotNull(page.getFilterPath());

        // Re-crop (J11): turn the page, take the whole image and save it as the new crop.
        String firstCrop = page.getCropPath();
        preview.getBinding().btnCrop.performClick();
        Intent recrop = AppRunner.nextStarted();
        assertEquals(RepeatCropActivity.class.getName(), recrop.getComponent().getClassName());
        RepeatCropActivity repeat = Robolectric.buildActivity(RepeatCropActivity.class, recrop).setup().get();
        // Turning right and then taking the whole image gives a landscape crop from a portrait
        // picture, which is checked below by comparing width with height.
        repeat.getBinding().btnRotateRight.performClick();
        AppRunner.runUntil(() -> false, 600);
        repeat.getBinding().btnSwitch.performClick();
        AppRunner.runUntil(() -> false, 600);
        repeat.getBinding().btnNext.performClick();
        assertTrue(AppRunner.runUntil(repeat::isFinishing, 10_000));
        String recroppedPath = page.getCropPath();
        // Next must write the new crop to a new path, not over the first one.
        assertNotEquals(firstCrop, recroppedPath);
        Bitmap recropped = BitmapFactory.decodeFile(page.getCropPath());
        assertTrue("turned page is wider than tall", recropped.getWidth() > recropped.getHeight());
        // Corners dragged across each other make no crop: Next keeps the last one and still closes.
        RepeatCropActivity crossed = Robolectric.buildActivity(RepeatCropActivity.class, recrop).setup().get();
        assertTrue(AppRunner.runUntil(() -> crossed.getBinding().ivAutoCrop.mCropPoints != null, 5_000));
        Point[] corners = crossed.getBinding().ivAutoCrop.mCropPoints;
        // Swapping the second and third corners gives a shape whose edges cross.
        crossed.getBinding().ivAutoCrop.mCropPoints = new Point[]{corners[0], corners[2], corners[1], corners[3]};
        crossed.getMViewModel().autoCrop = true;
        crossed.getBinding().btnNext.performClick();
        assertTrue(AppRunner.runUntil(crossed::isFinishing, 5_000));
        // The crossed shape made no crop, so the page keeps the path from the previous re-crop.
        assertEquals(recroppedPath, page.getCropPath());

        AppRunner.runUntil(() -> false, 600);
        preview.getBinding().btnNext.performClick();
        Intent details = AppRunner.nextStarted();
        assertEquals(DocsDetailsActivity.class.getName(), details.getComponent().getClassName());
        long fileId = details.getLongExtra("fileID", -1);
        FileCacheV2Data saved = AppFileCache.INSTANCE.getFileCache(fileId);
        // Saving moves the page out of the temp folder into the files folder.
        assertTrue(saved.getFiles().get(0).getFilePath().startsWith(FileManager.fileDir));

        // J12: the grid, the VIP gate, then the export with the storage permission.
        DocsDetailsActivity screen = Robolectric.buildActivity(DocsDetailsActivity.class, details).setup().get();
        assertEquals(1, screen.getBinding().rlvList.getAdapter().getItemCount());
        // With this config, export is gated and opens the first sale page; with the config set
        // below, it goes through.
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(0, "1"));
        screen.getBinding().btnExportImg.performClick();
        assertEquals(SkuSaleDetailsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        BaseAppKt.getAppViewModel().configData.setValue(MainShellTest.config(1, "1"));
        // Export also needs the storage permissions, which are granted on the Robolectric
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.runUntil(() -> false, 600);
        screen.getBinding().btnExportImg.performClick();
        assertEquals("Saved to album", AppRunner.lastToast());
    }

    @Test
    public void recordsSurviveAStoreRoundTripWithOneFileEachAndAMissingRecordClosesDetails() throws Exception {
        File small = AppRunner.pagePicture(new File(FileManager.tempDir, "small.jpg"), 200, 300, CameraTest.PAGE);
        FileCacheV2Data record = AppRunner.record(1, "Document_1", picture.getPath(), small.getPath());
        // The pages cross over: page 0 is the large original with the small crop, and page 1 is
        // the small original with the large crop.
        record.getFiles().get(0).setCropPath(small.getPath());
        record.getFiles().get(1).setCropPath(picture.getPath());
        // saveFileCache returns the id under which AppFileCache stores the record.
        long id = BaseAppKt.getAppViewModel().saveFileCache();
        AppCaCheData stored = AppFileCache.INSTANCE.getAppFileCacheData();
        FileCacheV2Data reloaded = stored.getFileData().get(id);
        assertEquals(record.getFileName(), reloaded.getFileName());
        assertEquals(2, reloaded.getFiles().size());
        // Copied back to back, every picture keeps a file of its own with its own content.
        List<String> saved = new ArrayList<>();
        for (FileBean page : reloaded.getFiles()) {
            saved.add(page.getOriginalPath());
            saved.add(page.getCropPath());
        }
        // Four distinct paths mean no two pictures were saved to the same file, even though each
        // source file is used twice.
        assertEquals(4, saved.stream().distinct().count());
        // The widths follow the order original, crop, original, crop: 400 then 200 for page 0, and
        // 200 then 400 for page 1, so pictures that were swapped while copying would fail.
        int[] widths = {400, 200, 200, 400};
        for (int i = 0; i < 4; i++) {
            assertEquals(widths[i], BitmapFactory.decodeFile(saved.get(i)).getWidth());
        }
        // An id with no stored record makes the details screen finish during setup.
        DocsDetailsActivity missing = Robolectric.buildActivity(DocsDetailsActivity.class,
                new Intent().putExtra("fileID", 12345L)).setup().get();
        assertTrue(missing.isFinishing());
    }
}
