/*
 * Hands the string params straight to fetchInviteDetail and returns its Either, cast unchecked to
 * the Any success type this UseCase declares.
 */
package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.invite.InviteRepository

/**
 * Binds the user to the inviter whose code is masterId.
 */
class InviteDetailUseCase(
    val repository: InviteRepository
) : UseCase<Any, String>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: String): Either<Exception, Any> {
        return repository.fetchInviteDetail(params) as Either<Exception, Any>
    }
}
