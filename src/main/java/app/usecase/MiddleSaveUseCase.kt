package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Hands the params map unchanged to lockPackages; keys and values are not checked here.
 */
class MiddleSaveUseCase(private val middleRepository: UserRepository) :
    UseCase<Map<String, Any>, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>) = saveMiddle(params)

    suspend fun saveMiddle(map: HashMap<String, Any>) = middleRepository.lockPackages(map)
}
