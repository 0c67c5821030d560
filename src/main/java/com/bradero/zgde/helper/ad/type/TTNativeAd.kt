/*
 * Renders a CAdDataTTAdNative ad into a supplied layout: it binds title, description, image and
 * logo views by id, fills them, loads the image with Glide and registers the whole root as the
 * click area. A null ad or any other type is ignored, and renderVideo is empty, so this renderer
 * shows no video.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataTTAdNative
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import com.mivono.base.glide.GlideApp
import com.bradero.zgde.R
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo

/**
 * @Description 头条原生广告
 */
class TTNativeAd : IAdDelegate() {
    override fun renderAd(
        cAdData: CAdData<*>?,
        activity: Activity,
        vRoot: ViewGroup?
    ) {
        // The is-check also rejects null; the base renderAd is not called.
        if (cAdData !is CAdDataTTAdNative) return
        vRoot?.let {
            vRoot.visibility = View.VISIBLE
            val tvTitle = vRoot.findViewById<TextView>(R.id.ad_title)
            val tvDesc = vRoot.findViewById<TextView>(R.id.ad_desc)
            val ivImage = vRoot.findViewById<ImageView>(R.id.ad_image)
            val riLogo = vRoot.findViewById<ImageView>(R.id.ad_icon)
            tvDesc?.text = cAdData.desc
            tvTitle?.text = cAdData.title
            // Unlike the prefix match in GeneralImgNativeAd2, adType must equal 1002 or 1011
            // exactly; any other value, 10021 included, leaves the logo unchanged.
            when (cAdData.adType) {
                1002 -> riLogo?.setImageResource(R.mipmap.ad_icon_tt_new)
                1011 -> riLogo?.setImageResource(R.mipmap.ad_icon_gdt_new)
            }
            ivImage?.let {
                GlideApp.with(activity).asBitmap().load(cAdData.imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            ivImage.setImageBitmap(resource)
                            invokeRenderImageCall()
                        }
                    })
            }
            // The same one-element list is passed as both click-view arguments.
            val clickViews = ArrayList<View>()
            clickViews.add(vRoot)
            cAdData.registerClickView(activity, vRoot, clickViews, clickViews)
        }

    }

    override fun renderVideo(
        cAdVideoData: CAdVideoData<*>?,
        activity: Activity,
        iRewardVideo: IRewardVideo?
    ) {

    }
}
