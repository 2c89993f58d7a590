/*
 * When an image-to-color result arrives, points the first file at the returned file URL, saves the
 * file cache, opens the repair details screen with the saved id and finishes the camera and
 * preview screens.
 */
package app.ui.repair.preview;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.ImageToColorData;
import cn.mitera.qnscanner.ui.activity.CameraActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoDetailsActivity;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity;

public final class DetailsNavigationObserver implements Observer {
    public DetailsNavigationObserver(RepairPhotoPreviewActivity repairPhotoPreviewActivity) {
        this.activity = repairPhotoPreviewActivity;
    }

    public final RepairPhotoPreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ImageToColorData data = (ImageToColorData) obj;
        FileBean bean = activity.getMViewModel().getFirstFile();
        // When the view model has no first file, the URL is dropped, but saving and navigation
        // still go ahead.
        if (bean != null) {
            bean.setFilePath(data.getFileUrl());
        }
        // The record is stored, so that the details screen and the Docs list read it; the id comes
        // from the app-wide view model, not from the emitted data.
        long fileId = BaseAppKt.getAppViewModel().saveFileCache();
        Intent intent = new Intent(activity, RepairPhotoDetailsActivity.class);
        // The details screen must read the id under the "fileID" key and as a long.
        intent.putExtra("fileID", fileId);
        ActivityLauncher.launchIntent(intent);
        ActivityLauncher.finishActivity(CameraActivity.class);
        ActivityLauncher.finishActivity(RepairPhotoPreviewActivity.class);
    }
}
