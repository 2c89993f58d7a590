/*
 * Glide target that takes a fully loaded bitmap and acts on it depending on which button started
 * the load: export writes a JPEG to the temp directory and starts a share intent, save writes to
 * the photo album, and each branch logs an event and reports failure with a toast.
 */
package app.ui.repair.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.core.FileManager;
import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.databinding.ActivityRepairPhotoDetailsBinding;
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ExportImageTarget extends CustomTarget<Bitmap> {
    public final View view;

    public final ActivityRepairPhotoDetailsBinding binding;

    public final RepairPhotoDetailsActivity activity;

    public ExportImageTarget(View view, ActivityRepairPhotoDetailsBinding activityRepairPhotoDetailsBinding, RepairPhotoDetailsActivity repairPhotoDetailsActivity) {
        this.view = view;
        this.binding = activityRepairPhotoDetailsBinding;
        this.activity = repairPhotoDetailsActivity;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bm = resource;
        View view = this.view;
        // Buttons are matched by identity; for a view that is neither button, the callback does
        // nothing.
        if (view == this.binding.btnExportImg) {
            ActivityLauncher.logEvent("Oldphoto_export");
            FileManager inst = FileManager.INSTANCE;
            // The name is the current time in milliseconds, as in tempDir/<millis>.jpeg, so each
            // export normally gets a new file.
            String fileName = FileManager.tempDir + "/" + System.currentTimeMillis() + ".jpeg";
            String saveBitmap = inst.saveBitmap(bm, fileName);
            // A null path from saveBitmap means no file was written, so no share intent is
            // started.
            if (saveBitmap == null) {
                ToastUtils.showShort("Share Fail");
                return;
            } else {
                this.activity.startActivity(ActivityLauncher.createShareIntent(saveBitmap));
                return;
            }
        }
        if (view == this.binding.btnSaveAlbum) {
            ActivityLauncher.logEvent("Oldphoto_save");
            // Quality 100 is the highest JPEG setting; a null result from saveToAlbum counts as
            // failure.
            if (ActivityLauncher.saveToAlbum(bm, Bitmap.CompressFormat.JPEG, 100, false) != null) {
                ToastUtils.showShort(this.activity.getString(R.string.qn_rp_save_success));
            } else {
                ToastUtils.showShort(this.activity.getString(R.string.qn_rp_save_fail));
            }
        }
    }
}
