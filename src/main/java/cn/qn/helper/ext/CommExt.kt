/*
 * Holds one shared Gson, created on first use under a lock, and an Activity extension that hides
 * the soft keyboard for the focused view's window when there is one.
 */
package cn.qn.helper.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode

//封装Gson单例获取
val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Gson()
}

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard() {
    val manager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (manager.isActive && this.currentFocus != null) {
        if (this.currentFocus?.windowToken != null) {
            manager.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
