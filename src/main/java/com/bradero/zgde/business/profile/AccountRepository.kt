/*
 * Account network calls that each return an Either of an exception or a result entity. Each
 * implementation method checks network availability first and returns Left(NetworkException) when
 * offline, so no API call is built. Otherwise it passes the Retrofit call to request with an
 * identity mapping and an empty default entity. RepositoryHolder lazily creates one shared
 * implementation.
 */
package com.bradero.zgde.business.profile

import com.bradero.zgde.helper.RetrofitHelper
import com.mivono.base.ui.BaseApplication
import userprofile.ProfileApi
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.zgde.entity.UserMessage
import com.bradero.zgde.entity.ShareInfo

interface  AccountRepository : BaseRepository {

    fun fetchUserInfo() :Either<Exception, ShareInfo>

    fun unregister(): Either<Exception, UserMessage>

    fun loadUserMessage(): Either<Exception, UserMessage>

    /**
     * The default body delegates to fetchUserInfo, so overriding that one method serves both
     * calls.
     */
    fun loadShareUrl(): Either<Exception, ShareInfo> = fetchUserInfo()

    class AccountRepositoryImpl : AccountRepository {

        // The Retrofit service is created on first use and reused by all three calls.
        private val AccountApi by lazy { RetrofitHelper.dataRetrofit.create(ProfileApi::class.java) }

        override fun fetchUserInfo() =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                // fetchUserInfo reads the share-URL endpoint; ShareInfo() is the default value
                // handed to request.
                request(AccountApi.getShareUrl(),{it},ShareInfo())
            else
                Either.Left(NetworkException())

        override fun unregister(): Either<Exception, UserMessage> {
            return  if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                request(AccountApi.unregister(), {it}, UserMessage(null))
            else
                Either.Left(NetworkException())
        }

        override fun loadUserMessage(): Either<Exception, UserMessage> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                request(AccountApi.getUserMessage(), {it}, UserMessage(null))
            else
                Either.Left(NetworkException())

    }
    object RepositoryHolder {
        /**
         * Without this name, the property's JVM getter getRepository() would clash with the
         * explicit getRepository() function below.
         */
        @get:JvmName("repositoryInstance")
        val repository: AccountRepository by lazy {
            createRepository()
        }

        fun getRepository(): AccountRepository {
            return repository
        }

        /**
         * Each call builds a new instance, unlike repository, which is cached after its first
         * access.
         */
        fun createRepository(): AccountRepositoryImpl {
            return AccountRepositoryImpl()
        }

    }
}
