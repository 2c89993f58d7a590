/*
 * Backs the photo-repair preview with a loading flag that starts false and the image's corner
 * points. It also offers a colourise call whose request block, ImageToColorRequest, delivers its
 * result into colorResult as a one-shot event.
 */
package cn.mitera.qnscanner.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Point
import app.base.ext.util.rxHttpRequest
import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.core.livedata.BooleanLiveData
import cn.qn.helper.core.livedata.event.EventLiveData
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.ImageToColorData

class RepairPhotoPreviewViewModel : BaseViewModel() {

    val loadingState = BooleanLiveData()

    //图片角点坐标
    @JvmField
    var autoPoints: Array<Point>? = null

    val colorResult = EventLiveData<ImageToColorData>()

    init {
        loadingState.value = false;
    }

    /**
     * Null when the file cache or its list is null, but get(0) throws if the list is empty.
     */
    fun getFirstFile() = appViewModel.fileCache.value?.files?.get(0)

    /** Sends the photo to be colourised; the result arrives in colorResult. */
    fun imageToColor(bitmap: Bitmap) = rxHttpRequest(ImageToColorRequest(this, bitmap))

}
