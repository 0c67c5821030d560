package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.User

/**
 * Takes no input; Unit only fills the UseCase parameter type for getUserInfo.
 */
class UserInfoUseCase(private val middleRepository: UserRepository) :
    UseCase<User, Unit>() {
    override suspend fun run(params: Unit) = loadUserInfo(params)
    suspend fun loadUserInfo(unit: Unit) = middleRepository.getUserInfo()
}
