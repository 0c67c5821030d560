/*
 * Declares the video reward report as a Retrofit GET to look/ad/video, with the sign sent as a
 * header and the position as a query parameter, returning an AdReward inside BaseEntity. AdService
 * implements the same interface by forwarding to a Retrofit proxy, so callers use AdService
 * instead of building the proxy.
 */
package com.bradero.zgde.helper.ad.report

import com.mivono.data_core.model.BaseEntity
import com.bradero.zgde.entity.AdReward
import com.bradero.zgde.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdApi {

    @GET("look/ad/video")
    fun videoReport(
        @Header("sign") sign: String,
        @Query("position") position: Int
    ): Call<BaseEntity<AdReward>>

    object AdService : AdApi {
        // Built from RetrofitHelper.dataRetrofit on first access and reused for every later call.
        val adApi by lazy {
            RetrofitHelper.dataRetrofit.create(AdApi::class.java)
        }

        override fun videoReport(
            sign: String,
            position: Int
        ): Call<BaseEntity<AdReward>> = adApi.videoReport(sign, position)

    }
}
