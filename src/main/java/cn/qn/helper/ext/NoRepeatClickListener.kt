package cn.qn.helper.ext

import android.view.View

class NoRepeatClickListener(private val listener: (View) -> Unit) : (View) -> Unit {
    override fun invoke(v: View) {
        // Forwards every click straight to the wrapped listener, repeats included.
        listener(v)
    }
}
