package cn.mitera.qnscanner.ui.viewmodel

import android.graphics.Point
import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.core.livedata.BooleanLiveData
import cn.qn.helper.core.livedata.event.EventLiveData
import cn.mitera.qnscanner.app.base.getAppViewModel
import cn.mitera.qnscanner.data.response.ImageToColorData

class RepairPhotoPreviewViewModel : BaseViewModel() {

    val loadingState = BooleanLiveData()

    //图片角点坐标
    var cornerPoints: Array<Point>? = null

    val colorResult = EventLiveData<ImageToColorData>()

    init {
        // Starts as false so observers see no loading before a request runs.
        loadingState.value = false;
    }

    /**
     * Null when there is no file cache. Throws when the cache holds an empty file list.
     */
    fun getFirstFile() = getAppViewModel().fileCache.value?.files?.get(0)

}
