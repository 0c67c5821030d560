package userprofile

import com.mivono.data_core.model.BaseEntity
import com.bradero.zgde.entity.UserMessage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import com.bradero.zgde.entity.ShareInfo

interface ProfileApi {

    @GET("user/message")
    fun getUserMessage(): Call<BaseEntity<UserMessage>>

    @GET("invite/shareUrl")
    fun getShareUrl(): Call<BaseEntity<ShareInfo>>

    @POST("user/unregister")
    fun unregister(): Call<BaseEntity<UserMessage>>
}
