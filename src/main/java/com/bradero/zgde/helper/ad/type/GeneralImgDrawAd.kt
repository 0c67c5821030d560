/*
 * Renders a draw-style ad. It runs the base renderAd, shows the container and lets the ad data
 * draw itself into it. It then reports render at once, even when the data or the container is
 * null.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData

class GeneralImgDrawAd : IAdDelegate() {

    override fun renderAd(mCAdData: CAdData<*>?, activity: Activity, viewGroup: ViewGroup?) {
        super.renderAd(mCAdData, activity, viewGroup)
        viewGroup?.visibility = View.VISIBLE
        mCAdData?.renderDraw(viewGroup)
        invokeRenderImageCall()
    }

}
