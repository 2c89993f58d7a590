package cn.qn.helper.ext

import android.view.View

/**
 * Sets one click action on views; a second tap within interval ms of the last one is dropped.
 */
fun setOnClickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    val listener = NoRepeatClickListener(onClick, interval)
    views.forEach { it?.setOnClickListener(listener) }
}

/** Sets a click action on this view; a second tap within interval ms of the last one is dropped. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickNoRepeat(this, interval = interval, onClick = action)
}
