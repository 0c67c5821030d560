/*
 * Stores the visitor-mode switch in CoreMMKV under one key, so it survives restarts.
 */
package com.bradero.zgde.helper.proxy

import com.mivono.data_core.share.CoreMMKV

/**
 * Visitor mode: while it is open the app runs for a visitor (the config is outside market review);
 * the state is kept in storage for the next start.
 */
object PrivacyManage {
    private const val KEY = "visitorModel"

    /**
     * Read from storage on each access; false until openVistorModel is first called.
     */
    val isVisitorModel: Boolean
        get() = CoreMMKV.mmkv.decodeBool(KEY, false)

    fun openVistorModel() {
        CoreMMKV.mmkv.encode(KEY, true)
    }

    fun closeVistorModel() {
        CoreMMKV.mmkv.encode(KEY, false)
    }
}
