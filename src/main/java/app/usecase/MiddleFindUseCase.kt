package app.usecase

import app.data.UserRepository
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.entity.LockResult

/**
 * Passes the string as given to checkPackage; empty strings are not rejected here.
 */
class MiddleFindUseCase(private val middleRepository: UserRepository) :
    UseCase<LockResult, String>() {
    override suspend fun run(params: String) = findMiddle(params)
    suspend fun findMiddle(s: String) = middleRepository.checkPackage(s)
}
