/*
 * Declares the invite data operations and one implementation in which each method checks network
 * availability first and then does one of two things: it returns Either.Left(NetworkException())
 * without calling the API, or it hands the matching ApiClient.api call to request along with an
 * identity mapper and a freshly built default object. InviteRepositoryHolder creates a single
 * InviteRepositoryImpl lazily on the first getRepository call and returns that same instance on
 * every later call.
 */
package com.bradero.zgde.business.invite

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.zgde.entity.InviteDataModel
import api.ApiClient
import security.TokenBuilder
import model.InvitePage

interface InviteRepository : BaseRepository {
    /**
     * 获取推荐码信息
     * @return Either<*,InviteDataModel?>
     */
    fun fetchInviteInfo(): Either<*, InviteDataModel?>

    /**
     * 获取邀请管理界面的列表数据
     * @param params HashMap<String, Any?>
     * @return Either<*,InvitePage?>
     */
    fun fetchInvitePage(params: HashMap<String, Any?>): Either<*, InvitePage?>

    /**
     * 获取邀请详情
     * @param masterId String
     * @return Either<*,Any>
     */
    fun fetchInviteDetail(masterId: String): Either<*, Any>

    class InviteRepositoryImpl : InviteRepository {
        override fun fetchInviteInfo(): Either<*, InviteDataModel?> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true ->
                    request(
                        ApiClient.api.inviteInfo(),
                        { it },
                        InviteDataModel()
                    )
                false -> Either.Left(NetworkException())
            }

        }

        override fun fetchInvitePage(params: HashMap<String, Any?>): Either<*, InvitePage?> {
            // Each of pageIndex, pageSize and status must be present and must print as an integer.
            // A missing key prints as "null", and toInt then throws NumberFormatException before
            // the network check; for example, {pageIndex=1, pageSize=20} with no status fails
            // here.
            val pageIndex = params["pageIndex"].toString().toInt()
            val pageSize = params["pageSize"].toString().toInt()
            val status = params["status"].toString().toInt()
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    ApiClient.api.invitePage(pageIndex, pageSize, status),
                    { it },
                    InvitePage()
                )
                false -> Either.Left(NetworkException())
            }
        }

        override fun fetchInviteDetail(masterId: String): Either<*, Any> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    ApiClient.api.inviteDetail(masterId = masterId, TokenBuilder.buildToken()),
                    { it },
                    Any()
                )
                false -> Either.Left(NetworkException())
            }
        }
    }

    object InviteRepositoryHolder {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers still share one
         * instance.
         */
        private val lazyRepository: Lazy<InviteRepository.InviteRepositoryImpl> = lazy {
            return@lazy createRepository()
        }

        fun getRepository(): InviteRepositoryImpl {
            return lazyRepository.value
        }

        private fun createRepository(): InviteRepositoryImpl {
            return InviteRepositoryImpl()
        }
    }
}
