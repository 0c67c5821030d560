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
        NetHelper.newRetrofit(url)
    }

    val gankRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(GANK_BASE_URL)
    }

    /**
     * Like dataRetrofit, this is fixed at first access.
     */
    val middleRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(if (AdEnvironment.isTest()) API_TEST_MIDDLE else API_PRODUCTION_MIDDLE)
    }

    private val ChannelSpecialList = arrayOf(
        "gdt",
        "gdtylhqsdzz12d",
        "gdtwxqsdzz12d",
        "gdtttqsdzz12d",
        "gdtzdbwqsdzz12d",
    )
}
