package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.User

/**
 * Hands the params map unchanged to isAuthorized; the User comes back with no mapping.
 */
class MiddleFetchUseCase(private val middleRepository: UserRepository) :
    UseCase<User, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>) = fetchMiddle(params)
    suspend fun fetchMiddle(map: HashMap<String, Any>) = middleRepository.isAuthorized(map)
}
