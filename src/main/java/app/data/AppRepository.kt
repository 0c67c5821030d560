/*
 * Every method of this repository hands a MainApi call to BaseRepository.request and gives Either
 * an Exception or the entity. Network is the one implementation. Holder keeps a single lazy
 * instance, and Provider and AppRepositoryProvider return that same instance, so all three
 * accessors share it.
 */
package app.data

import app.api.MainApi
import app.usecase.AppInfoEntity
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.entity.Resp
import com.bradero.zgde.entity.ShowRealName
import com.bradero.zgde.entity.VersionCheckEntity
import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import okhttp3.RequestBody

/**
 * The app's data API behind the use cases of app.usecase (Repo*).
 */
interface AppRepository : BaseRepository {

    fun getCommonConfig(): Either<Exception, CommonConfig>
    fun getPolicy(): Either<Exception, CommonConfig>
    fun reportOnline(): Either<Exception, Any>
    fun getShowRealName(map: Map<String, Any?>): Either<Exception, ShowRealName>
    fun getRealNameStatus(map: Map<String, Any>): Either<Exception, Map<String, Any>>
    fun matchCertificate(body: RequestBody): Either<Exception, Resp>
    fun getVersionCheck(): Either<Exception, VersionCheckEntity>
    fun getAppInfo(): Either<Exception, AppInfoEntity>

    /**
     * Each method passes the call, an identity mapping and a default entity to request. The third
     * argument is a blank entity or an empty map, such as ShowRealName(false) or Resp(null, null).
     */
    class Network(private val api: MainApi = MainApi.Holder.instance) : AppRepository {
        override fun getCommonConfig() = request(api.commonConfig(), { it }, CommonConfig())
        override fun getPolicy() = request(api.policy(), { it }, CommonConfig())
        override fun reportOnline() = request(api.reportOnline(), { it }, Any())
        override fun getShowRealName(map: Map<String, Any?>) =
            request(api.showRealName(map), { it }, ShowRealName(false))
        override fun getRealNameStatus(map: Map<String, Any>) =
            request(api.realNameStatus(map), { it }, emptyMap())
        override fun matchCertificate(body: RequestBody) =
            request(api.matchCertificate(body), { it }, Resp(null, null))
        override fun getVersionCheck() = request(api.versionCheck(), { it }, VersionCheckEntity())
        override fun getAppInfo() = request(api.appInfo(), { it }, AppInfoEntity())
    }

    /** The one repository of the process, under the accessor forms its callers use. */
    object Holder {
        val repository: AppRepository by lazy { Network() }
        fun get(): AppRepository = repository
    }

    /**
     * Resolves to Holder.repository rather than building a new Network.
     */
    object Provider {
        fun getRepository(): AppRepository = Holder.repository
    }

    /**
     * A getter over Holder.repository, so it returns the same instance.
     */
    object AppRepositoryProvider {
        val repository: AppRepository get() = Holder.repository
    }
}
