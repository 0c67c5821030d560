/*
 * Use case that runs the video report through the injected AdRepository and returns the
 * repository's Either unchanged.
 */
package com.bradero.zgde.helper.ad.report

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.AdReward

class AdReportCase(private val repository: AdRepository) :
    UseCase<AdReward, AdRepository.Params>() {
    override suspend fun run(params: AdRepository.Params): Either<Exception, AdReward> =
        repository.videoReport(params)
}
