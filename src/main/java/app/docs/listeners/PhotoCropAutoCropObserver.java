/*
 * Runs automatic edge detection for the crop screen. When data arrives and the app view model has
 * a last file, its original image is decoded into the crop view and SmartCropper scans that bitmap
 * for crop points. The points are saved in the model for PhotoCropSelectAllObserver to restore and
 * are also shown on the view. A null value or no last file leaves the view untouched.
 */
package app.docs.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.databinding.ActivityPhotoCropBinding;
import cn.mitera.qnscanner.ui.activity.docs.PhotoCropActivity;
import cn.mitera.qnscanner.ui.viewmodel.PhotoCropModel;
import cn.mitera.smartcropperlib.SmartCropper;
import cn.mitera.smartcropperlib.view.CropImageView;

import app.ui.observer.ActivityLauncher;

public final class PhotoCropAutoCropObserver implements Observer {
    public final PhotoCropActivity activity;

    public PhotoCropAutoCropObserver(PhotoCropActivity photoCropActivity) {
        this.activity = photoCropActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PhotoCropActivity activity = this.activity;
        FileCacheV2Data data = (FileCacheV2Data) obj;
        if (data != null) {
            FileBean bean = BaseAppKt.getAppViewModel().getLastFile();
            if (bean != null) {
                ((ActivityPhotoCropBinding) activity.getBinding()).ivAutoCrop.setImageBitmap(ActivityLauncher.decodeBitmap(bean.getOriginalPath()));
                CropImageView ivAutoCrop = ((ActivityPhotoCropBinding) activity.getBinding()).ivAutoCrop;
                PhotoCropModel model = activity.getMViewModel();
                // Read back from the view after setImageBitmap, so the scan runs on the image that
                // was just shown.
                Bitmap bitmap = ((ActivityPhotoCropBinding) activity.getBinding()).ivAutoCrop.getBitmap();
                // Detect the crop points, remember them in the model and show them
                ivAutoCrop.setCropPoints(model.autoPoints = SmartCropper.scan(bitmap));
            }
        }
    }
}
