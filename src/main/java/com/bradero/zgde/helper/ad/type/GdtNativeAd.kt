/*
 * Binds a GDT native ad into a layout found under vRoot. It sets the title, description and GDT
 * badge, loads the image and registers click handling. For video material it also binds the SDK's
 * media view. Rendering is reported through invokeRenderImageCall once a bitmap reaches adImage.
 * The only field is a media listener shared by every render.
 */
package com.bradero.zgde.helper.ad.type

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.mivono.base.glide.GlideApp
import com.bradero.zgde.R
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtNativeAd : IAdDelegate() {

    override fun renderAd(mCAdData: CAdData<*>?, activity: Activity, vRoot: ViewGroup?) {
        // Data of any other type, including null, leaves the layout untouched; past this check
        // mCAdData and cadgn are the same object.
        if (mCAdData !is CAdDataGdtNative) return
        val cadgn = mCAdData as CAdDataGdtNative
        vRoot?.let { vr ->
            vr.visibility = View.VISIBLE
            // title, desc, adImage and adIcon may be missing, but gdtAdContainer, adContainer and
            // mediaView are used without null checks, so the layout must supply them.
            val gdtAdContainer = vr.findViewById<NativeAdContainer>(R.id.gdt_ad_container)
            val adContainer = vr.findViewById<RelativeLayout>(R.id.ad_container)
            val mediaView = vr.findViewById<MediaView>(R.id.gdt_mediaView)
            val title = vr.findViewById<TextView>(R.id.ad_title)
            val desc = vr.findViewById<TextView>(R.id.ad_desc)
            val adImage = vr.findViewById<ImageView>(R.id.ad_image)
            val adIcon = vr.findViewById<ImageView>(R.id.ad_icon)
            if (title != null) {
                title.text = cadgn.title
            }
            if (desc != null) {
                desc.text = cadgn.desc
            }
            val materialType = mCAdData.materialType
            // 10001 is the video material type
            val imageUrl = if (materialType == 10001) {
                GlideApp.with(activity).load(cadgn.imageUrl).into(adImage)
                null
            } else {
                cadgn.imageUrl
            }
            if (null != adImage) {
                // Only this target calls invokeRenderImageCall, after setting the bitmap, so
                // render is reported when the image actually arrives.
                GlideApp.with(activity).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        adImage.setImageBitmap(resource)
                        invokeRenderImageCall()
                    }
                })
            }
            adIcon?.setImageResource(R.mipmap.ad_icon_gdt_new)
            // One list holding only adContainer serves as both click views and creative views,
            // registered against gdtAdContainer.
            val clickOrCreativeViews = ArrayList<View>()
            clickOrCreativeViews.add(adContainer)
            cadgn.registerClickView(
                activity, gdtAdContainer,
                clickOrCreativeViews, clickOrCreativeViews
            )
            // Video material only: shows the media view and binds the ad entity to it with muted
            // auto-play and policy 1, reporting to listener.
            if (materialType == 10001) {
                mediaView.visibility = View.VISIBLE
                val nativeUnifiedADData = cadgn.adEntity
                nativeUnifiedADData.bindMediaView(
                    mediaView, VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1).build(), listener
                )
            }
        }
    }

    /**
     * Initialized during construction, so it exists before renderAd can use it; every callback is
     * empty.
     */
    private val listener: NativeADMediaListener = object : NativeADMediaListener {
        override fun onVideoInit() {}
        override fun onVideoLoading() {}
        override fun onVideoReady() {}
        override fun onVideoLoaded(i: Int) {}
        override fun onVideoStart() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoCompleted() {}
        override fun onVideoStop() {}
        override fun onVideoClicked() {}
        override fun onVideoError(adError: AdError) {}
    }
}
