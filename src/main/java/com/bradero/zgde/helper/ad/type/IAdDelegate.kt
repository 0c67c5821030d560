/*
 * Base for the ad renderers. It keeps two optional callbacks, set through chainable setters and
 * fired by subclasses when an ad is clicked or its image shown. It also gives a no-op renderAd and
 * a renderVideo that shows a reward video and reports it to an IRewardVideo on close.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.mivono.base.call.Call
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo
import listener.RewardAdListener

/**
 * @Description 广告渲染代理
 */
abstract class IAdDelegate {
    private var adClickCallback: Call? = null
    private var renderImageCall: Call? = null

    /**
     * Both invoke methods do nothing while no callback is set, so subclasses can call them
     * unconditionally.
     */
    fun invokeAdClickCall() {
        if (adClickCallback != null) {
            adClickCallback?.back()
        }
    }

    fun invokeRenderImageCall() {
        if (renderImageCall != null) {
            renderImageCall?.back()
        }
    }

    /**
     * Setters return this, so setAdClickCallback(a).setRenderImageCallback(b) chains; passing null
     * removes a callback.
     */
    fun setAdClickCallback(adClickCallback: Call?): IAdDelegate {
        this.adClickCallback = adClickCallback
        return this
    }

    fun setRenderImageCallback(renderImageCall: Call?): IAdDelegate {
        this.renderImageCall = renderImageCall
        return this
    }

    open fun renderAd(
        cAdData: CAdData<*>?,
        activity: Activity,
        viewGroup: ViewGroup?
    ) {

    }

    open fun renderVideo(
        cAdVideoData: CAdVideoData<*>?,
        activity: Activity,
        iRewardVideo: IRewardVideo?
    ) {
        // A null video does nothing; otherwise the video is shown first and the listener attached
        // after showAd returns.
        if (cAdVideoData != null) cAdVideoData.showAd(activity)
        cAdVideoData?.setRewardAdListener(object : RewardAdListener {

            // One flag per listener, so each renderVideo call tracks its own reward.
            private var rewarded = false

            override fun onAdClick(view: View?) {

            }

            override fun onAdClose() {
                // The reward is reported on close, and only once onReward has fired; ecpm goes
                // through Double to Int, so any fraction is cut off, e.g. 12.9 becomes 12.
                if (rewarded) iRewardVideo?.videoComplete(cAdVideoData.ecpm.toDouble().toInt())
            }

            override fun onAdShow() {

            }

            override fun onDownLoading(totalBytes: Long, currentBytes: Long) {

            }

            override fun onDownloadFinished() {

            }

            override fun onDownloadStart() {

            }

            fun onExtraReward() {

            }

            override fun onInstalled() {

            }

            override fun onReward() {
                rewarded = true
            }

            override fun onSkipped() {

            }

            override fun onVideoComplete() {

            }
        })

    }

    open fun onDestroy() {
    }
}
