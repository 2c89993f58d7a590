/*
 * Draws two drawables stretched over the same bounds, each clipped to one side of a vertical line,
 * so the user compares them by dragging the line. The touch handler writes bifacialProgress and
 * bifacialCompletePercent and invalidates. onDraw clamps bifacialProgress to the view and draws a
 * 3dp white line on top. Setting either drawable also invalidates; a drawable that is not set
 * leaves its side empty.
 */
package cn.mitera.qnscanner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Before/after view: the left drawable (before) shows left of a divider, the right one (after) right of it.
 * bifacialProgress is the divider's x; a drag moves it.
 */
class BifacialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var drawableLeft: Drawable? = null
    private var drawableRight: Drawable? = null
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // The width is in dp, so it is 9px at density 3.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /**
     * -1 means no position yet, which onDraw treats as the centre; touches store only 0 to width.
     */
    var bifacialProgress = -1
    /**
     * The divider's position as a whole percentage of the width; 50 matches the centred start.
     */
    var bifacialCompletePercent = 50

    /** The divider's range: the view's width. */
    val bifacialMax: Int
        get() = width.coerceAtLeast(1)

    fun setDrawableLeft(drawable: Drawable) {
        drawableLeft = drawable
        invalidate()
    }

    fun setDrawableRight(drawable: Drawable) {
        drawableRight = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stored value past the width, for example after the view shrinks, is clamped only for
        // drawing.
        val divider = if (bifacialProgress < 0) width / 2 else bifacialProgress.coerceIn(0, width)
        drawableLeft?.let {
            canvas.save()
            canvas.clipRect(0, 0, divider, height)
            // Both drawables get the full view bounds, so their content lines up and only the clip
            // decides which one shows.
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
            canvas.restore()
        }
        drawableRight?.let {
            canvas.save()
            canvas.clipRect(divider, 0, width, height)
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
            canvas.restore()
        }
        // Drawn after both halves, so the line always sits on top.
        canvas.drawLine(divider.toFloat(), 0f, divider.toFloat(), height.toFloat(), dividerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Consuming DOWN is what makes the later MOVE events arrive here.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                bifacialProgress = event.x.toInt().coerceIn(0, width)
                // Integer percent: a touch at x=100 on a 400px view gives 25. bifacialMax is at
                // least 1, so a zero-width view gives 0 instead of dividing by zero.
                bifacialCompletePercent = bifacialProgress * 100 / bifacialMax
                invalidate()
                return true
            }
        }
        // UP and all other actions fall through to View's default handling.
        return super.onTouchEvent(event)
    }
}
