/*
 * createFilters decodes the page once, runs apply for each FilterState and saves each result under
 * the matching name from getFilterPaths. Gray draws through a zero-saturation colour matrix.
 * Black-and-white thresholds each pixel's luma at the mean. Sharpening convolves the RGB channels
 * of the interior pixels.
 */
package cn.mitera.qnscanner.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import app.core.FileManager

/**
 * The filtered copies of a cropped page, one file per FilterState beside the page's own file.
 */
class FilterManagerHolder {

    /**
     * Declaration order sets the order of getFilterPaths' list and of createFilters' index, and
     * the lowercased names go into the file names. For example, page.jpg gives
     * page.jpg_original.jpg, then page.jpg_sharpening.jpg, and so on.
     */
    enum class FilterState { ORIGINAL, SHARPENING, BLACK_AND_WHITE, GRAY }

    /** The files of the copies of the page at path, in FilterState order. */
    fun getFilterPaths(path: String?): List<String> =
        if (path == null) emptyList() else FilterState.values().map { "${path}_${it.name.lowercase()}.jpg" }

    /** Writes every filtered copy of the page at path. */
    fun createFilters(context: Context, path: String) {
        val source = BitmapFactory.decodeFile(path) ?: return
        // The index into the path list picks the state, which holds only because both follow
        // FilterState.values() order.
        getFilterPaths(path).forEachIndexed { index, target ->
            FileManager.saveBitmap(apply(source, FilterState.values()[index]), target)
        }
    }

    fun apply(source: Bitmap, state: FilterState): Bitmap = when (state) {
        // ORIGINAL returns the decoded source itself, not a copy.
        FilterState.ORIGINAL -> source
        FilterState.GRAY -> gray(source)
        FilterState.BLACK_AND_WHITE -> blackAndWhite(source)
        FilterState.SHARPENING -> sharpen(source)
    }

    private fun gray(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }

    /** Each pixel black or white, split at the picture's mean brightness. */
    private fun blackAndWhite(source: Bitmap): Bitmap {
        val pixels = pixelsOf(source)
        // Luma weights red, green and blue at 299, 587 and 114 per thousand. Pure red (255, 0, 0),
        // for example, gives 76245 / 1000 = 76 under integer division.
        val luma = IntArray(pixels.size) { lumaOf(pixels[it]) }
        val threshold = luma.average()
        // A pixel whose luma equals the mean goes black, so a picture of one flat colour turns
        // wholly black.
        for (i in pixels.indices) pixels[i] = if (luma[i] > threshold) 0xFFFFFFFF.toInt() else 0xFF000000.toInt()
        return bitmapOf(pixels, source.width, source.height)
    }

    /** A 3x3 sharpening kernel (centre 5, edges -1). */
    private fun sharpen(source: Bitmap): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = pixelsOf(source)
        // Working on a copy leaves the one-pixel border as it was, since only interior pixels are
        // visited. A picture narrower or shorter than 3 pixels comes back unchanged.
        val result = pixels.copyOf()
        for (y in 1 until h - 1) for (x in 1 until w - 1) {
            val i = y * w + x
            var color = 0xFF000000.toInt()
            for (shift in intArrayOf(16, 8, 0)) {
                // For one channel, a centre of 100 with four neighbours of 90 gives 500 - 360 =
                // 140. Each result is clamped to 0..255, and alpha is forced opaque.
                val value = 5 * channel(pixels[i], shift) - channel(pixels[i - 1], shift) - channel(pixels[i + 1], shift) -
                        channel(pixels[i - w], shift) - channel(pixels[i + w], shift)
                color = color or (value.coerceIn(0, 255) shl shift)
            }
            result[i] = color
        }
        return bitmapOf(result, w, h)
    }

    private fun channel(color: Int, shift: Int) = (color shr shift) and 0xFF

    private fun lumaOf(color: Int) = (channel(color, 16) * 299 + channel(color, 8) * 587 + channel(color, 0) * 114) / 1000

    private fun pixelsOf(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    private fun bitmapOf(pixels: IntArray, w: Int, h: Int) = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
}
