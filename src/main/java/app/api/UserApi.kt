/*
 * Retrofit declarations of the user endpoints on the middle Retrofit, each answering in a
 * BaseEntity wrapper; postUrl takes its full address on each call.
 */
package app.api

import com.bradero.zgde.entity.AccessKey
import com.bradero.zgde.entity.LockResult
import com.bradero.zgde.entity.User
import com.bradero.zgde.helper.RetrofitHelper
import com.mivono.data_core.model.BaseEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The user (middle) API of RetrofitHelper.middleRetrofit: keys, the account, lock and packages.
 */
interface UserApi {

    /** A key for this device (deviceId, androidId, oaid, channel...). */
    @POST("user/accessKey")
    fun accessKey(@Body map: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<AccessKey>>

    /** A key for a WeChat auth code ("code"); the user comes back with it. */
    @POST("user/wxLogin")
    fun wxLogin(@Body map: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<User>>

    @GET("user/info")
    fun userInfo(): Call<BaseEntity<User>>

    /**
     * The package to check goes as the pkg query parameter.
     */
    @GET("user/lock")
    fun lockStatus(@Query("pkg") pkg: String): Call<BaseEntity<LockResult>>

    @POST("user/packages")
    fun packages(@Body map: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<Map<String, Any>>>

    /**
     * Unlike the other body maps, this one allows null values.
     */
    @POST("device/info")
    fun deviceInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<Map<String, Any>>>

    /**
     * Register and unregister post no body.
     */
    @POST("user/register")
    fun register(): Call<BaseEntity<Map<String, Any>>>

    @POST("user/unregister")
    fun unregister(): Call<BaseEntity<Map<String, Any>>>

    /** Posts the map to its own "url" entry. */
    @POST
    fun postUrl(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<Map<String, Any>>>

    /**
     * One proxy per process on the middle Retrofit, created on first read.
     */
    object Holder {
        val instance: UserApi by lazy { RetrofitHelper.middleRetrofit.create(UserApi::class.java) }
    }
}
