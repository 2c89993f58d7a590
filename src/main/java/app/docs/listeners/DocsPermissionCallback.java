/*
 * Saves every page of the detail screen's document to the photo album once storage permission is
 * granted. A denial only shows a long toast asking for SD card access.
 */
package app.docs.listeners;

import android.graphics.Bitmap;

import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.ui.activity.docs.DocsDetailsActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.observer.ActivityLauncher;
import app.lib.log.util.LogHelper;

import java.util.List;

public final class DocsPermissionCallback implements PermissionUtils.FullCallback {
    public final DocsDetailsActivity activity;

    public DocsPermissionCallback(DocsDetailsActivity docsDetailsActivity) {
        this.activity = docsDetailsActivity;
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.showLong("SD card read and write permission required!");
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        LogHelper.log(permissionsGranted);
        Iterable files = activity.getFileData().getFiles();
        // Save every page to the album and report each result
        for (FileBean bean : (Iterable<FileBean>) files) {
            // Each page's file is decoded and passed to saveToAlbum as JPEG. A non-null result
            // counts as saved and shows the success string, while null shows the failure string,
            // so a three-page document yields three toasts.
            if (ActivityLauncher.saveToAlbum(ActivityLauncher.decodeBitmap(bean.getFilePath()), Bitmap.CompressFormat.JPEG, 100, true) != null) {
                ToastUtils.showShort(activity.getString(2131689590));
                continue;
            }
            ToastUtils.showShort(activity.getString(2131689589));
        }
    }
}
