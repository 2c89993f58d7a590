package cn.mitera.qnscanner.data.annotation

import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.data.response.PDFPreviewOrientationData
import cn.mitera.qnscanner.data.response.PDFPreviewPageSizeData
import com.itextpdf.text.RectangleReadOnly

/**
 * The PDF export settings: the page sizes and orientations offered and the ones chosen, kept in MMKV.
 * A size's pdfId and an orientation's id are their positions in these lists, so what is stored by id
 * reads back by position.
 */
class PDFConstants private constructor() {
    val pageSizeKey = "pdf_page_size"
    val pageOrientationKey = "pdf_page_orientation"
    val pageMarginKey = "pdf_page_margin"

    /** Sizes in points (1/72 inch), portrait. */
    val pageSizes = listOf(
        PDFPreviewPageSizeData(0, RectangleReadOnly(612f, 792f), "Letter", "216 x 279 mm", 0, false),
        PDFPreviewPageSizeData(1, RectangleReadOnly(595f, 842f), "A4", "210 x 297 mm", 0, false),
        PDFPreviewPageSizeData(2, RectangleReadOnly(612f, 1008f), "Legal", "216 x 356 mm", 0, false),
        PDFPreviewPageSizeData(3, RectangleReadOnly(842f, 1191f), "A3", "297 x 420 mm", 0, false),
        PDFPreviewPageSizeData(4, RectangleReadOnly(420f, 595f), "A5", "148 x 210 mm", 0, false),
        PDFPreviewPageSizeData(5, RectangleReadOnly(499f, 709f), "B5", "176 x 250 mm", 0, false),
    )

    /** 0 follows each picture's shape, 1 is portrait, 2 landscape. */
    val pageOrientations = listOf(
        PDFPreviewOrientationData(0, "Auto", false),
        PDFPreviewOrientationData(1, "Portrait", false),
        PDFPreviewOrientationData(2, "Landscape", false),
    )

    /** A4 until another size is chosen. */
    val currentPageSize: PDFPreviewPageSizeData
        get() = pageSizes[getMmkv().getInt(pageSizeKey, 1)]

    val currentOrientation: PDFPreviewOrientationData
        get() = pageOrientations[getMmkv().getInt(pageOrientationKey, 0)]

    val isMarginEnabled: Boolean
        get() = getMmkv().getBoolean(pageMarginKey, true)

    companion object {
        val instance by lazy { PDFConstants() }
    }
}
