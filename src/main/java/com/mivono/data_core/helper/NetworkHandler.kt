/*
 * Checks connectivity by first readying NetworkUtils with the given context and then asking it.
 */
package com.mivono.data_core.helper

import android.content.Context
import com.mivono.device.NetworkUtils

/**
 * Asked by the repositories before each request: reads the active network afresh.
 */
object NetworkHandler {
    fun isNetworkAvailable(context: Context): Boolean {
        // Init runs on every call, so isConnected always has a context.
        NetworkUtils.init(context)
        return NetworkUtils.isConnected()
    }
}
