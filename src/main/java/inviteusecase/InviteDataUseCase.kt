/*
 * Fetches the invite data from the repository and returns that result as the use case's Either.
 */
package inviteusecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.invite.InviteRepository
import com.bradero.zgde.entity.InviteDataModel

/**
 * The invite page's data: friend count, income, conditions and reward caps.
 */
class InviteDataUseCase(
    val repository: InviteRepository
) : UseCase<InviteDataModel, Unit>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: Unit): Either<Exception, InviteDataModel> {
        // The cast is unchecked under erasure, so no type check happens at this line.
        return repository.fetchInviteInfo() as Either<Exception, InviteDataModel>
    }
}
