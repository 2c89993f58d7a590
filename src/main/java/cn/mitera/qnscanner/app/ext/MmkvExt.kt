package cn.mitera.qnscanner.app.ext

import com.tencent.mmkv.MMKV

/** The app's default store. */
fun getMmkv(): MMKV = MMKV.defaultMMKV()
