package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.AccessKey

/**
 * Hands the params map unchanged to getAccessKey; keys and values are not checked here.
 */
class MiddleQueryUseCase(private val middleRepository: UserRepository) :
    UseCase<AccessKey, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>) = queryMiddle(params)

    suspend fun queryMiddle(map: HashMap<String, Any>) = middleRepository.getAccessKey(map)
}
