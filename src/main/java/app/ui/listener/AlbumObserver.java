/*
 * Keeps the camera screen's album button in step with the cached file list. On each
 * FileCacheV2Data change it shows one of two things: the plain album icon, or a preview block with
 * the file count and the last file's cropped image. The choice depends on the view model's capture
 * flag, the size of the list and the app-wide last file.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.CameraActivity;
import cn.mitera.qnscanner.ui.viewmodel.CameraViewModel;

public final class AlbumObserver implements Observer {
    public final CameraActivity activity;

    public AlbumObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CameraActivity cameraActivity = this.activity;
        FileCacheV2Data fileCacheV2Data = (FileCacheV2Data) obj;
        ActivityCameraBinding binding = cameraActivity.getBinding();
        // While canCapture is true the preview block stays hidden whatever the data holds. The
        // flag must hold a value, because it is unboxed here.
        if (((CameraViewModel) cameraActivity.getMViewModel()).canCapture.getValue().booleanValue()) {
            binding.ivCameraAlbum.setVisibility(0);
            binding.llAlbumRoot.setVisibility(8);
            return;
        }
        FileBean fileBean = BaseAppKt.getAppViewModel().getLastFile();
        boolean isEmpty = true;
        // Null data skips the preview check and falls through to the plain icon.
        if (fileCacheV2Data != null) {
            if (fileCacheV2Data.getFiles().size() != 0) {
                isEmpty = false;
            }
            // the preview needs a cropped image to show
            if (!isEmpty && !TextUtils.isEmpty(fileBean == null ? null : fileBean.getCropPath())) {
                binding.ivCameraAlbum.setVisibility(8);
                binding.llAlbumRoot.setVisibility(0);
                // The count is the list size, so three cached files shows "3".
                binding.tvAlbumCount.setText(String.valueOf(fileCacheV2Data.getFiles().size()));
                com.bumptech.glide.Glide.with(cameraActivity).load(fileBean.getCropPath()).into(binding.ivAlbumPreview);
                return;
            }
        }
        // Reached when the data is null, the list is empty, or the last file has no crop path.
        binding.ivCameraAlbum.setVisibility(0);
        binding.llAlbumRoot.setVisibility(8);
    }
}
