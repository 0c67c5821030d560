/*
 * Gives every Retrofit instance the same lazily built OkHttpClient. That client has 60-second
 * call, connect, read and write timeouts, the logging interceptor, and CommonInterceptor. The
 * logging interceptor is a single public field, so setLogSwitch changes logging for every client
 * already built as well as later ones.
 */
package com.mivono.data_core.helper

import com.mivono.data_core.interceptor.CommonInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetHelper {

    val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()

    private val okHttpClient by lazy {
        OkHttpClient.Builder().apply {
            callTimeout(60000L, TimeUnit.MILLISECONDS)
            connectTimeout(60000L, TimeUnit.MILLISECONDS)
            readTimeout(60000L, TimeUnit.MILLISECONDS)
            writeTimeout(60000L, TimeUnit.MILLISECONDS)
        }.apply {
            addInterceptor(logging)
            addInterceptor(CommonInterceptor())
        }.build()
    }

    /**
     * Uses a Gson converter with default settings, not the instances in GsonHelper.
     */
    fun newRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callFactory(okHttpClient)
            .build()
    }

    /**
     * true logs full request and response bodies; false turns logging off.
     */
    fun setLogSwitch(switch: Boolean) {
        if (switch) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
