/*
 * Retrofit declarations of the invite endpoints, each answering in a BaseEntity wrapper.
 */
package api

import com.mivono.data_core.model.BaseEntity
import com.bradero.zgde.entity.InviteDataModel
import model.InvitePage
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteApi {

    @GET("invite/info")
    fun inviteInfo(): Call<BaseEntity<InviteDataModel>>

    /**
     * Pages are chosen by index and size and filtered by status, all sent as query parameters.
     */
    @GET("invite/page")
    fun invitePage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Call<BaseEntity<InvitePage>>

    /**
     * Retrofit requires FormUrlEncoded for Field parameters; masterId goes in the form body and
     * sign goes as a header.
     */
    @FormUrlEncoded
    @POST("invite/detail")
    fun inviteDetail(
        @Field("masterId") masterId: String,
        @Header("sign") sign: String
    ): Call<BaseEntity<Any>>
}
