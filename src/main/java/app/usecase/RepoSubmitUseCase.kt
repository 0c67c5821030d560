package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Hands the params map unchanged to getShowRealName; keys and values are not checked here.
 */
class RepoSubmitUseCase(private val repository: AppRepository) :
    UseCase<HashMap<String, Any>, Map<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>) = submitRepo(params)

    suspend fun submitRepo(map: HashMap<String, Any>) = repository.getShowRealName(map)
}
