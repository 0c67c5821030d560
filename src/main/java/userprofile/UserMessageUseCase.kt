package userprofile

import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.profile.AccountRepository
import com.bradero.zgde.entity.UserMessage

class UserMessageUseCase(
    val repository: AccountRepository
) : UseCase<Unit, UserMessage?>() {
    override suspend fun run(params: Unit): UserMessage? {
        return repository.loadUserMessage()
    }
}
