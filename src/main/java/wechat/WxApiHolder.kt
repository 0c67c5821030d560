/*
 * register keeps one IWXAPI per application context, creating and registering it again only when
 * there is none or the context has changed. If WXEntryActivity reports a waiting login, register
 * then sends a sign-in request with a fresh random state and remembers that state. A null context
 * does nothing, not even the request.
 */
package wechat

import android.content.Context
import com.bradero.zgde.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

/**
 * The app's WeChat handle. register registers the app with WeChat; while a login page waits for
 * WeChat's answer (a handler registered with WXEntryActivity) it also sends the sign-in request,
 * whose state [authState] checks the answer against.
 */
object WxApiHolder {
    private const val APP_ID = "wx0000000000000000"

    var api: IWXAPI? = null
        private set

    private var state: String? = null
    private var apiContext: Context? = null

    fun register(context: Context?) {
        if (context == null) return
        // The check compares by identity, so the same application context never creates a second
        // handle.
        if (api == null || apiContext !== context.applicationContext) {
            apiContext = context.applicationContext
            api = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)
                .apply { registerApp(APP_ID) }
        }
        if (WXEntryActivity.isWaiting()) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = UUID.randomUUID().toString()
            state = req.state
            api?.sendReq(req)
        }
    }

    fun getWxApi(): IWXAPI? = api

    fun authState(): String? = state
}
