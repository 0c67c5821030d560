/*
 * Renders a GDT template ad into the given container and relays its events. It shows the
 * container, renders the template into it, then attaches a listener. Show and click are forwarded
 * to invokeRenderImageCall and invokeAdClickCall; every other template event is ignored.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtTemplate
import listener.TemplateAdEventListener

class GDTemplateAd : IAdDelegate() {

    override fun renderAd(mCAdData: CAdData<*>?, activity: Activity, viewGroup: ViewGroup?) {
        viewGroup?.visibility = View.VISIBLE
        // Callers must pass CAdDataGdtTemplate data here; any other type, or null, makes this cast
        // throw.
        val cAdDataGdtTemplate = mCAdData as CAdDataGdtTemplate
        cAdDataGdtTemplate.renderTemplate(viewGroup)
        cAdDataGdtTemplate.setAdEventListener(object : TemplateAdEventListener {
            override fun onAdShow() {
                invokeRenderImageCall()
            }

            override fun onAdClick(view: View?) {
                invokeAdClickCall()
            }

            override fun onAdClose() {
            }

            override fun onAdSkip() {
            }

            override fun timeOver() {
            }

            override fun onRenderFail() {
            }

            override fun onADStatusChanged() {
            }

        })
    }

}
