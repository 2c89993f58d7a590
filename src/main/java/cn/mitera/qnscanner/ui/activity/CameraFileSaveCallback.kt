/*
 * Takes the file that a camera shot was written to, ignores a null one, records a photo event and
 * passes the path to CameraActivity.handleSelectedFiles.
 */
package cn.mitera.qnscanner.ui.activity

import com.otaliastudios.cameraview.FileCallback
import java.io.File

class CameraFileSaveCallback(private val activity: CameraActivity) : FileCallback {
    override fun onFileReady(file: File?) {
        file ?: return
        activity.mViewModel.trackPhotoEvent(true)
        CameraActivity.handleSelectedFiles(activity, listOf(file.toString()))
    }
}
