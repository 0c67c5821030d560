/*
 * Fires the render-image callback first, even for a null ad or view group, then shows the group
 * and lets the ad render its template into it.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltezo.adsdkgroup.model.CAdData

/**
 * @Description 通用图文样式广告
 */
class GeneralImgTempAd : IAdDelegate() {
    override fun renderAd(
        cAdData: CAdData<*>?,
        activity: Activity,
        viewGroup: ViewGroup?
    ) {
        super.renderAd(cAdData, activity, viewGroup)
        invokeRenderImageCall()
        viewGroup?.visibility = View.VISIBLE
        cAdData?.renderTemplate(viewGroup)
    }
}
