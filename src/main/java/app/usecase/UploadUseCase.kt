package app.usecase

import app.data.AppRepository
import com.mivono.data_core.interactor.UseCase
import okhttp3.RequestBody
import com.bradero.zgde.entity.Resp

/**
 * Passes the request body as given to matchCertificate; building it belongs to the caller.
 */
class UploadUseCase(private val repository: AppRepository) :
    UseCase<Resp, RequestBody>() {
    override suspend fun run(params: RequestBody) = upload(params)

    suspend fun upload(body: RequestBody) = repository.matchCertificate(body)
}
