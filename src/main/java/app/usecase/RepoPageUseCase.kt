package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.VersionCheckEntity

/**
 * Takes no input; the VersionCheckEntity comes straight from getVersionCheck with no mapping.
 */
class RepoPageUseCase(private val repository: AppRepository) :
    UseCase<VersionCheckEntity, Unit>() {
    override suspend fun run(params: Unit) = fetchPage(params)

    suspend fun fetchPage(unit: Unit) = repository.getVersionCheck()
}
