package userprofile

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.profile.AccountRepository
import com.bradero.zgde.entity.ShareInfo

class ShareLinkUseCase(
    val repository: AccountRepository
) : UseCase<ShareInfo, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, ShareInfo> {
        return repository.loadShareUrl()
    }
}
