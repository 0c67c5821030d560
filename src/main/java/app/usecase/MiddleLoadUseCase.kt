package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Hands the params map unchanged to postUrl; keys and values are not checked here.
 */
class MiddleLoadUseCase(private val middleRepository: UserRepository) :
    UseCase<Map<String, Any>, HashMap<String, Any?>>() {
    override suspend fun run(params: HashMap<String, Any?>) = loadMiddle(params)

    suspend fun loadMiddle(map: HashMap<String, Any?>) = middleRepository.postUrl(map)
}
