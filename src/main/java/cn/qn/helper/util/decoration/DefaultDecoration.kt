/*
 * Reserves size pixels beside each item in getItemOffsets and paints drawable into the space after
 * each child in onDraw: to its right for HORIZONTAL, below it otherwise. The public fields are
 * read on every layout and draw pass.
 */
package cn.qn.helper.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list divider: drawable drawn between rows (VERTICAL) or columns (HORIZONTAL), optionally before the
 * first and after the last.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Translucent black by default.
     */
    var drawable: Drawable = ColorDrawable(0x1F000000)
    var startVisible = false
    var endVisible = false
    var orientation = DividerOrientation.VERTICAL
    /**
     * Thickness in pixels; setDivider sets it.
     */
    private var size = 1

    /** The divider's thickness, in dp when dp is true, else in pixels. */
    fun setDivider(width: Int, dp: Boolean = false) {
        // Example: 2 dp at a display density of 3 gives 6 px; toInt drops any fraction.
        size = if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items: position 0 gets space before only when startVisible, positions 0 to 3
        // always get space after, and position 4 gets it only when endVisible.
        val before = if (position == 0 && startVisible) size else 0
        val after = if (position < count - 1 || endVisible) size else 0
        if (orientation == DividerOrientation.HORIZONTAL) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Same rule as the space after in getItemOffsets, so each divider is drawn into the
            // gap reserved after that child.
            if (position < count - 1 || endVisible) {
                if (orientation == DividerOrientation.HORIZONTAL) {
                    // Spans the child's height, from its right edge to size pixels past it; the
                    // vertical case below spans its width.
                    drawable.setBounds(child.right, child.top, child.right + size, child.bottom)
                } else {
                    drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size)
                }
                drawable.draw(canvas)
            }
        }
    }
}
