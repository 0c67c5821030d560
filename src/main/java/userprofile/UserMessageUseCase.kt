package userprofile

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.zgde.business.profile.AccountRepository
import com.bradero.zgde.entity.UserMessage

class UserMessageUseCase(
    val repository: AccountRepository
) : UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, UserMessage> {
        return repository.loadUserMessage()
    }
}
