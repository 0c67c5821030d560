/*
 * Retrofit declarations of the app's data endpoints, with one lazily created proxy kept in Holder.
 */
package app.api

import app.usecase.AppInfoEntity
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.entity.Resp
import com.bradero.zgde.entity.ShowRealName
import com.bradero.zgde.entity.VersionCheckEntity
import com.bradero.zgde.helper.RetrofitHelper
import com.mivono.data_core.model.BaseEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's data API (RetrofitHelper.dataRetrofit); the accessKey header of Common names the user.
 */
interface MainApi {

    @GET("app/config")
    fun commonConfig(): Call<BaseEntity<CommonConfig>>

    /** The agreement versions and the protocol company of the config. */
    @GET("app/policy")
    fun policy(): Call<BaseEntity<CommonConfig>>

    /** The heartbeat of ReportScheduler, every 60 s. */
    @POST("app/online")
    fun reportOnline(): Call<BaseEntity<Any>>

    /**
     * JvmSuppressWildcards keeps the value type as plain Object. Kotlin would otherwise emit a
     * wildcard for Any values, and Retrofit rejects parameter types that hold a wildcard.
     */
    @POST("user/realName/show")
    fun showRealName(@Body map: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<ShowRealName>>

    @POST("user/realName/query")
    fun realNameStatus(@Body map: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<Map<String, Any>>>

    /**
     * The body is sent as given, with its own content type.
     */
    @POST("user/certificate")
    fun matchCertificate(@Body body: RequestBody): Call<BaseEntity<Resp>>

    @GET("app/version")
    fun versionCheck(): Call<BaseEntity<VersionCheckEntity>>

    @GET("app/videos")
    fun appInfo(): Call<BaseEntity<AppInfoEntity>>

    /**
     * One proxy per process, created on first read.
     */
    object Holder {
        val instance: MainApi by lazy { RetrofitHelper.dataRetrofit.create(MainApi::class.java) }
    }
}
