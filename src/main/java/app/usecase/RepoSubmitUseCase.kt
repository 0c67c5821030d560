package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.ShowRealName

/**
 * Hands the params map unchanged to getShowRealName; keys and values are not checked here.
 */
class RepoSubmitUseCase(private val repository: AppRepository) :
    UseCase<ShowRealName, Map<String, Any?>>() {
    override suspend fun run(params: Map<String, Any?>) = submitRepo(params)

    suspend fun submitRepo(map: Map<String, Any?>) = repository.getShowRealName(map)
}
