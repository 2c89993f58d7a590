package cn.mitera.qnscanner.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view shown at a given size in dp, such as a card's proportions.
 */
class ScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setViewSize(widthDp: Float, heightDp: Float) {
        val metrics = resources.displayMetrics
        layoutParams = layoutParams.apply {
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, metrics).toInt()
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, metrics).toInt()
        }
    }
}
