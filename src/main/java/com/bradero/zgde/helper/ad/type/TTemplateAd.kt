/*
 * Shows the container, has the CAdDataTTTemplate render into it, then attaches a listener that
 * turns clicks into the click callback and shows into the render-image callback.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataTTTemplate
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo
import listener.TemplateAdEventListener

/**
 * @Description 头条信息流模板广告
 */
class TTemplateAd : IAdDelegate() {
    override fun renderAd(
        cAdData: CAdData<*>?,
        activity: Activity,
        viewGroup: ViewGroup?
    ) {
        viewGroup?.visibility = View.VISIBLE
        // A null ad leaves ttTm null, so the container is shown with nothing rendered and no
        // listener set.
        val ttTm = cAdData as CAdDataTTTemplate?
        ttTm?.renderTemplate(viewGroup)
        ttTm?.setAdEventListener(object : TemplateAdEventListener {
            override fun onAdClick(view: View?) {
                invokeAdClickCall()
            }

            fun onAdCreativeClick() {

            }

            // The render-image callback fires when the ad is shown, not when the template is
            // rendered.
            override fun onAdShow() {
                invokeRenderImageCall()
            }

            override fun onAdSkip() {

            }

            fun onAdTick(time: Long) {

            }

            override fun onADStatusChanged() {

            }

            override fun onAdClose() {

            }

            fun onApiClose() {

            }

            override fun onRenderFail() {

            }

            override fun timeOver() {

            }
        })
    }

    /**
     * Empty, so this renderer never plays a video.
     */
    override fun renderVideo(
        cAdVideoData: CAdVideoData<*>?,
        activity: Activity,
        iRewardVideo: IRewardVideo?
    ) {

    }
}
