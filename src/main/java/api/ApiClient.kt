/*
 * Holds one InviteApi proxy, created from the data Retrofit on first read and shared after that.
 */
package api

import com.bradero.zgde.helper.RetrofitHelper

/**
 * The invite service of the data API, built on first use.
 */
object ApiClient {
    val api: InviteApi by lazy {
        RetrofitHelper.dataRetrofit.create(InviteApi::class.java)
    }
}
