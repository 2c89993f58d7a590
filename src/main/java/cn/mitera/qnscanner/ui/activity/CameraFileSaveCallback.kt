package cn.mitera.qnscanner.ui.activity

import e.s.a.k_2
import java.io.File

class CameraFileSaveCallback(private val activity: CameraActivity) : k_2 {
    override fun a(file: File?) {
        // A null file means nothing was saved, so nothing is tracked or handled.
        file ?: return
        activity.mViewModel.trackPhotoEvent(true)
        CameraActivity.handleSelectedFiles(activity, listOf(file.toString()))
    }
}
