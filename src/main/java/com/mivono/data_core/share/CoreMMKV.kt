/*
 * Initializes MMKV with the application context and exposes its default instance lazily, so init
 * must run before mmkv is first read.
 */
package com.mivono.data_core.share

import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV

object CoreMMKV {

    private const val TAG = "CoreMMKV"

    fun init(context: Context) {
        val result = MMKV.initialize(context.applicationContext)
        Log.d(TAG, "init: mmkv rootDir=$result")
    }

    val mmkv by lazy { MMKV.defaultMMKV() }

}
