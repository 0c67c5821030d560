package app.usecase

import com.bradero.zgde.entity.SimpleVideoBean
import com.mivono.data_core.model.BaseBean

/**
 * The app's summary from the server; FakeVideoFragment plays the first of its videos.
 */
data class AppInfoEntity(
    var videos: ArrayList<SimpleVideoBean> = arrayListOf()
) : BaseBean()
