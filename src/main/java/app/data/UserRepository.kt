/*
 * Every method of this repository passes a UserApi call to BaseRepository.request and gives Either
 * an Exception or the entity, with a single lazy Network kept in UserRepositoryProvider. postUrl
 * splits its map: the url entry becomes the address through RetrofitHelper.pointed and the rest
 * becomes the body, so {url=a/b, k=1} posts {k=1} to pointed(a/b).
 */
package app.data

import app.api.UserApi
import com.bradero.zgde.entity.AccessKey
import com.bradero.zgde.entity.LockResult
import com.bradero.zgde.entity.User
import com.bradero.zgde.helper.RetrofitHelper
import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository

/**
 * The user (middle) API behind the use cases of app.usecase (Middle*, Register, Unregister,
 * UserInfo).
 */
interface UserRepository : BaseRepository {

    fun getAccessKey(map: HashMap<String, Any>): Either<Exception, AccessKey>
    fun isAuthorized(map: HashMap<String, Any>): Either<Exception, User>
    fun getUserInfo(): Either<Exception, User>
    fun checkPackage(pkg: String): Either<Exception, LockResult>
    fun lockPackages(map: HashMap<String, Any>): Either<Exception, Map<String, Any>>
    fun uploadDeviceInfo(map: Map<String, Any?>): Either<Exception, Map<String, Any>>
    fun register(): Either<Exception, Map<String, Any>>
    fun unregister(): Either<Exception, Map<String, Any>>
    fun postUrl(map: HashMap<String, Any?>): Either<Exception, Map<String, Any>>

    class Network(private val api: UserApi = UserApi.Holder.instance) : UserRepository {
        override fun getAccessKey(map: HashMap<String, Any>) = request(api.accessKey(map), { it }, AccessKey())
        // isAuthorized is backed by the WeChat login call.
        override fun isAuthorized(map: HashMap<String, Any>) = request(api.wxLogin(map), { it }, User())
        override fun getUserInfo() = request(api.userInfo(), { it }, User())
        // AccessKey(), User() and LockResult() are the third argument to request, and map answers
        // use an empty map.
        override fun checkPackage(pkg: String) = request(api.lockStatus(pkg), { it }, LockResult())
        override fun lockPackages(map: HashMap<String, Any>) = request(api.packages(map), { it }, emptyMap())
        override fun uploadDeviceInfo(map: Map<String, Any?>) = request(api.deviceInfo(map), { it }, emptyMap())
        override fun register() = request(api.register(), { it }, emptyMap())
        override fun unregister() = request(api.unregister(), { it }, emptyMap())

        // The map names its own address under "url"; the rest is the body.
        override fun postUrl(map: HashMap<String, Any?>) =
            request(api.postUrl(RetrofitHelper.pointed(map["url"].toString()), map.filterKeys { it != "url" }), { it }, emptyMap())
    }

    object UserRepositoryProvider {
        /**
         * The private delegated property gets a getter that would clash on the JVM with
         * getRepository(), so the getter is renamed.
         */
        @get:JvmName("repositoryInstance")
        private val repository: UserRepository by lazy { Network() }
        fun getRepository(): UserRepository = repository
    }
}
