package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Takes no input; the summary comes straight from getAppInfo with no mapping.
 */
class RepoSummaryUseCase(private val repository: AppRepository) :
    UseCase<AppInfoEntity, Unit>() {
    override suspend fun run(params: Unit) = fetchSummary(params)

    suspend fun fetchSummary(unit: Unit) = repository.getAppInfo()
}
