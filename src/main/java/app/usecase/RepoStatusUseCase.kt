package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.CommonConfig

/**
 * Takes no input; Unit only fills the UseCase parameter type for getCommonConfig.
 */
class RepoStatusUseCase(private val repository: AppRepository) :
    UseCase<CommonConfig, Unit>() {
    override suspend fun run(params: Unit) = fetchStatus(params)

    suspend fun fetchStatus(unit: Unit) = repository.getCommonConfig()
}
