/*
 * Fetches the video reward report. Network first checks connectivity through NetworkHandler.
 * Without a connection it returns Left(NetworkException) and builds no Retrofit call. Otherwise it
 * hands the AdService call to BaseRepository.request with an identity mapping and a new
 * AdReward(). Share lazily holds a single Network instance for callers.
 */
package com.bradero.zgde.helper.ad.report

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.zgde.entity.AdReward

interface AdRepository : BaseRepository {
    fun videoReport(params: Params): Either<Exception, AdReward>

    class Network : AdRepository {
        override fun videoReport(params: Params): Either<Exception, AdReward> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                request(
                    AdApi.AdService.videoReport(params.sign, params.position),
                    { it },
                    AdReward()
                )
            } else {
                Either.Left(NetworkException())
            }
        }
    }

    class Params(val sign: String, val position: Int, val taskId: Int? = null)

    object Share {
        val repository by lazy { Network() }
    }

}
