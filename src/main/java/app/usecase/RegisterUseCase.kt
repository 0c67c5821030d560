package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase

/**
 * Takes no input; Unit only fills the UseCase parameter type for register.
 */
class RegisterUseCase(private val middleRepository: UserRepository) :
    UseCase<Map<String, Any>, Unit>() {
    override suspend fun run(params: Unit) = registerUser(params)
    suspend fun registerUser(unit: Unit) = middleRepository.register()
}
