package cn.qn.helper.ext

import android.os.SystemClock
import android.view.View

class NoRepeatClickListener(private val listener: (View) -> Unit, private val interval: Long = 500) : (View) -> Unit, View.OnClickListener {
    private var lastClick = -1L

    override fun invoke(v: View) {
        // A tap within interval ms of the last one passed on is dropped.
        val now = SystemClock.elapsedRealtime()
        if (lastClick >= 0 && now - lastClick < interval) return
        lastClick = now
        listener(v)
    }

    override fun onClick(v: View) = invoke(v)
}
