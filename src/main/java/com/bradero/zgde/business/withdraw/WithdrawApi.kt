/*
 * Declares the three withdraw calls as a Retrofit interface whose methods return unexecuted Call
 * objects wrapping a BaseEntity. The one implementation is created on first use from
 * RetrofitHelper.dataRetrofit and shared through Holder.instance.
 */
package com.bradero.zgde.business.withdraw

import com.bradero.zgde.entity.WithdrawRecord
import com.bradero.zgde.entity.WithdrawState
import com.bradero.zgde.helper.RetrofitHelper
import com.mivono.data_core.model.BaseEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The withdraw part of the data API; the accessKey header names the user.
 */
interface WithdrawApi {

    /** The balance and the products on offer. */
    @GET("withdraw/info")
    fun withdrawInfo(): Call<BaseEntity<WithdrawState>>

    /** Withdraws one product; the answer carries the new balance. */
    @FormUrlEncoded
    @POST("withdraw/apply")
    fun withdraw(@Field("productId") productId: Int): Call<BaseEntity<WithdrawState>>

    /** The user's withdrawals, newest first. */
    @GET("withdraw/records")
    fun records(): Call<BaseEntity<List<WithdrawRecord>>>

    /**
     * Holder keeps a single proxy; lazy synchronizes its first access by default, so callers that
     * arrive at the same moment still get the same instance.
     */
    object Holder {
        val instance: WithdrawApi by lazy { RetrofitHelper.dataRetrofit.create(WithdrawApi::class.java) }
    }
}
