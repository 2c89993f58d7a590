/*
 * Holds crop-screen state over the shared file cache from appViewModel, namely the index of the
 * file being cropped and a loading flag, and logs crop actions as analytics events chosen by the
 * cache's file type.
 */
package cn.mitera.qnscanner.ui.viewmodel

import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.core.livedata.BooleanLiveData
import cn.mitera.qnscanner.app.base.appViewModel
import app.ui.observer.ActivityLauncher

class CommonCropViewModel:BaseViewModel() {

    val loadingState = BooleanLiveData()

    //当前文件在文件列表中的下标
    var currentIndex = 0

    /**
     * Read once on first use, so the shared file cache must already be set by then, or the !!
     * throws.
     */
    private val fileCacheDelegate by lazy { appViewModel.fileCache.value!! }

    fun getFileCache() = fileCacheDelegate

    fun getCurrentFile() = fileCacheDelegate.files[currentIndex]

    fun reportCropAction(action:Int){

        // For example, type 3 with action 1 logs Driver_tailor and any other action logs
        // Driver_next, while types other than 3 and 4 return without logging.
        ActivityLauncher.logEvent(when(fileCacheDelegate.fileType){
            3-> if(action == 1) "Driver_tailor" else "Driver_next"
            4-> if(action == 1) "Passport_tailor" else "Passport_next"
            else->{
                //未定义
                return
            }
        })
    }

}
