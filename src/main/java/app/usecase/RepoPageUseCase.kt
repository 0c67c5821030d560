package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.VersionCheckEntity as PageEntity

/**
 * Takes no input; the PageEntity comes straight from getVersionCheck with no mapping.
 */
class RepoPageUseCase(private val repository: AppRepository) :
    UseCase<PageEntity, Unit>() {
    override suspend fun run(params: Unit) = fetchPage(params)

    suspend fun fetchPage(unit: Unit) = repository.getVersionCheck()
}
