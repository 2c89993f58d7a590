package app.common.util.text

/**
 * The name of a record's type (the scan type it came from).
 */
object FileTypeUtils {
    @JvmStatic
    fun getTypeName(fileType: Int?): String = when (fileType) {
        1 -> "Document"
        2 -> "Old photo"
        3 -> "ID card"
        4 -> "Passport"
        else -> "File"
    }
}
