/*
 * Colourises a photo on the server. The bitmap is compressed to JPEG, Base64-encoded as a single
 * line and sent as imageBase64Str. The parsed ImageToColorData is set on the view model's
 * colorResult event LiveData, which screens observe for the outcome.
 */
package cn.mitera.qnscanner.ui.viewmodel

import android.graphics.Bitmap
import android.util.Base64
import cn.qn.helper.ext.HttpRequestDsl
import cn.mitera.qnscanner.data.response.ImageToColorData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toPagerResponse
import java.io.ByteArrayOutputStream

/**
 *图片上色
 */
class ImageToColorRequest(
    private val model: RepairPhotoPreviewViewModel,
    private val bitmap: Bitmap
):(HttpRequestDsl)->Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            onRequest = {
                model.colorResult.apply {
                    //取得bitmap的data
                    val baos = ByteArrayOutputStream()
                    // Quality 100 keeps full JPEG quality, so large bitmaps produce large request
                    // bodies.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val b = baos.toByteArray()
                    val encode = Base64.encodeToString(b, Base64.NO_WRAP).replace("\r\n","")
                    baos.close()

                    RxHttp.postJson("api/ocr/imageToColour")
                        .add("imageBase64Str", encode)
                        .toPagerResponse<ImageToColorData>()
                        .await()
                        .let { value = it }
                }
            }
            code = 1
            tag = "api/ocr/imageToColour"
        }
    }
}
