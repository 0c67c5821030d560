/*
 * Receives WeChat SDK requests and responses, through handleIntent in onResume, and passes them on
 * to handlers kept in a static list, then finishes itself. Pages add themselves with register
 * while they wait for an answer and remove themselves with unregister, and isWaiting reports
 * whether any non-null handler is listed.
 */
package com.bradero.zgde.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WxApiHolder

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onReq(baseReq: BaseReq) {
        handlers.forEach {
            it?.onReq(baseReq) ?: unregister(null)
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        handlers.filter { l -> null != l }.apply {
            // filter makes a copy, so only the first non-null handler gets the response, and
            // removing an entry from the list cannot disturb this loop; a null entry is removed
            // when none is found.
            firstOrNull()?.onResp(baseResp) ?: unregister(null)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // If no API object is available, neither callback runs, so finish() is not reached from
        // here.
        WxApiHolder.getWxApi()?.handleIntent(intent, this)
    }

    companion object {
        private val handlers = ArrayList<IWXAPIEventHandler?>()
        fun register(wxapiEventHandler: IWXAPIEventHandler?): Boolean {
            // Duplicates are skipped, including a second null, and the result is true in every
            // case.
            if (!handlers.contains(wxapiEventHandler)) {
                handlers.add(wxapiEventHandler)
            }
            return true
        }

        /**
         * Removes the first equal entry and returns whether one was found.
         */
        fun unregister(mApiObj: IWXAPIEventHandler?): Boolean = handlers.remove(mApiObj)

        /** Whether a page waits for WeChat's answer. */
        fun isWaiting(): Boolean = handlers.any { it != null }
    }
}
