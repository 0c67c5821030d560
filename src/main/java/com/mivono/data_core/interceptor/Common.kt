/*
 * Holds process-wide header and query-parameter maps that CommonInterceptor reads on every
 * request. init fills them from device build fields and the given ids, so it must run before
 * requests depend on them.
 */
package com.mivono.data_core.interceptor

import android.os.Build
import java.util.concurrent.ConcurrentHashMap

object Common {
    val headers: ConcurrentHashMap<String, Any> by lazy { ConcurrentHashMap() }
    val params: ConcurrentHashMap<String, Any> by lazy { ConcurrentHashMap() }

    //公共请求头
    fun init(applicationId: String, pkgId: Int, appId: Int) {
        headers["brand"] = Build.MANUFACTURER //品牌
        headers["model"] = Build.MODEL //型号
        headers["bs"] = "default"
        headers["os"] = "android"
        headers["romVersion"] = "default"
        headers["osVersion"] = Build.VERSION.RELEASE
        headers["pkg"] = applicationId
        headers["pkgId"] = pkgId //包Id
        headers["appId"] = appId //应用Id
        // pkgId and appId are put in both maps, so each request carries them as headers and also
        // as query parameters.
        params["pkgId"] = pkgId //包Id
        params["appId"] = appId //应用Id
        headers["deviceId"] = "" //设备Id
        headers["gps"] = "" //GPS信息
        headers["oaid"] = "" //OaId
        headers["mac"] = "" //物理MAC地址
        headers["androidId"] = "" //AndroidId
        headers["dmp"] = 0
    }
}
