/*
 * Reacts to a loaded file cache by showing its first file's original image in the crop view and
 * placing automatically detected edge points on it; a null emission is ignored.
 */
package app.ui.repair.preview;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity;
import cn.mitera.qnscanner.ui.viewmodel.RepairPhotoPreviewViewModel;
import cn.mitera.smartcropperlib.SmartCropper;
import cn.mitera.smartcropperlib.view.CropImageView;

public final class AutoCropObserver implements Observer {
    public AutoCropObserver(RepairPhotoPreviewActivity repairPhotoPreviewActivity) {
        this.activity = repairPhotoPreviewActivity;
    }

    public final RepairPhotoPreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        FileCacheV2Data data = (FileCacheV2Data) obj;
        if (data != null) {
            // Only the first file is used; an empty file list would throw here.
            FileBean bean = data.getFiles().get(0);
            activity.getBinding().ivAutoCrop.setImageBitmap(ActivityLauncher.decodeBitmap(bean.getOriginalPath()));
            CropImageView ivAutoCrop = activity.getBinding().ivAutoCrop;
            RepairPhotoPreviewViewModel model = activity.getMViewModel();
            // The bitmap is read back from the view after setImageBitmap, so the edge scan runs on
            // the image just loaded and not on an earlier one.
            Bitmap bitmap = activity.getBinding().ivAutoCrop.getBitmap();
            // Detect the document edges and remember them for switching back from "select all"
            ivAutoCrop.setCropPoints(model.autoPoints = SmartCropper.scan(bitmap));
        }
    }
}
