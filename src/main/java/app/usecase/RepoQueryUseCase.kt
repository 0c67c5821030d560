package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Hands the params map unchanged to getRealNameStatus; keys and values are not checked here.
 */
class RepoQueryUseCase(private val repository: AppRepository) :
    UseCase<Map<String, Any>, Map<String, Any>>() {
    override suspend fun run(params: Map<String, Any>) = queryRepo(params)

    suspend fun queryRepo(map: Map<String, Any>) = repository.getRealNameStatus(map)
}
