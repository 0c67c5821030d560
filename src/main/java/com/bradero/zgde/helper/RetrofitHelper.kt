package com.bradero.zgde.helper

import com.mivono.data_core.helper.NetHelper
import environment.AdEnvironment
import retrofit2.Retrofit

object RetrofitHelper {
    const val URL_AGREE_PRIVACY = "https://web.example/"
    const val PRODUCT = "zgde"
    const val FORWARD_PATH = "shua-zgde"

    const val API_HIT_TEST = "http://data.example/data/v1?project=test"
    const val API_HIT_PRODUCTION = "http://data.example/data/v1?project=mvp"
    const val API_PRODUCTION = "https://api.example/"
    const val API_PRODUCTION_MIDDLE = "https://user-api.example/"
    const val API_TEST = "http://test-api.example/"
    const val API_TEST_MIDDLE = "http://test-api.example/"
    const val GANK_BASE_URL = "https://gank.io/api/v2/"
    const val BASE_URL = "file:////android_asset/web/"
    val LOCAL_WEB_URL = BASE_URL
    val REMOTE_WEB_URL = "$URL_AGREE_PRIVACY$PRODUCT"
    const val API_TEST_WEB = "http://web-test.example:8009/dss"

    val dataRetrofit: Retrofit by lazy {
        val url =
            if (AdEnvironment.isTest()) API_TEST + FORWARD_PATH + "/" else API_PRODUCTION + FORWARD_PATH + "/"
        NetHelper.newRetrofit(pointed(url))
    }

    val gankRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(pointed(GANK_BASE_URL))
    }

    /**
     * Like dataRetrofit, this is fixed at first access.
     */
    val middleRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(pointed(if (AdEnvironment.isTest()) API_TEST_MIDDLE else API_PRODUCTION_MIDDLE))
    }

    /**
     * The server setting: when the system property "zgde.server" names a base address (the
     * backend stand-in, e.g. "http://127.0.0.1:8080/"), it takes the place of the scheme and host
     * of [url]; the path stays. Without it the address is used as written.
     */
    fun pointed(url: String): String {
        val server = System.getProperty("zgde.server")
        if (server.isNullOrEmpty() || !url.startsWith("http")) return url
        return url.replaceFirst(Regex("^https?://[^/]+/?"), server.trimEnd('/') + "/")
    }

    private val ChannelSpecialList = arrayOf(
        "gdt",
        "gdtylhqsdzz12d",
        "gdtwxqsdzz12d",
        "gdtttqsdzz12d",
        "gdtzdbwqsdzz12d",
    )
}
