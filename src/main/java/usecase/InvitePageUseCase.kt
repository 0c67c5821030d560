/*
 * Copies the Int-valued query map into a HashMap<String, Any?>, the type fetchInvitePage takes,
 * and returns that call's Either cast unchecked to InvitePage; the caller's map is never passed
 * on.
 */
package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.invite.InviteRepository
import model.InvitePage

/**
 * A page of invited friends: params carry pageIndex, pageSize and status.
 */
class InvitePageUseCase(
    val repository: InviteRepository
) : UseCase<InvitePage, HashMap<String, Int>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: HashMap<String, Int>): Either<Exception, InvitePage> {
        return repository.fetchInvitePage(HashMap<String, Any?>(params)) as Either<Exception, InvitePage>
    }
}
