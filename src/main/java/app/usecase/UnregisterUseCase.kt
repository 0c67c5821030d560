package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Takes no input; Unit only fills the UseCase parameter type for the unregister call.
 */
class UnregisterUseCase(private val middleRepository: UserRepository) :
    UseCase<Map<String, Any>, Unit>() {
    override suspend fun run(params: Unit) = unregisterUser(params)
    suspend fun unregisterUser(unit: Unit) = middleRepository.unregister()
}
