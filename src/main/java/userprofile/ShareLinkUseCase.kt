package userprofile

import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.profile.AccountRepository
import share.ShareInfo

class ShareLinkUseCase(
    val repository: AccountRepository
) : UseCase<Unit, ShareInfo?>() {
    override suspend fun run(params: Unit): ShareInfo? {
        return repository.loadShareUrl()
    }
}
