package cn.qn.helper.base

import android.app.Application

/**
 * The application, set by BaseApp before anything else runs in it.
 */
lateinit var appContext: Application
