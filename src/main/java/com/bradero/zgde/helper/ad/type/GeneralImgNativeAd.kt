/*
 * Binds a native ad from several SDKs into one shared layout. It fills the title and description,
 * and picks a vendor badge from the first four digits of adType. It pulses the action button and
 * sets that button's icon by interaction type. It then shows either a loaded bitmap or, for TT
 * video, the SDK's own view. The data and the animator stay in fields so onDestroy can cancel the
 * animation and drop the data.
 */
package com.bradero.zgde.helper.ad.type

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.meltezo.adsdkgroup.model.CAdDataTTAdNative
import com.mivono.base.glide.GlideApp
import com.mivono.widget.radius.RadiusImageView
import com.mivono.widget.radius.RadiusRelativeLayout
import com.bradero.zgde.R
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import app.util.AnimationHelper
import adlog.AdLog

class GeneralImgNativeAd : IAdDelegate() {
    /**
     * Looked up again on each render and hidden for image material.
     */
    private var gdtMediaView: MediaView? = null
    /**
     * Last rendered data, cleared in onDestroy.
     */
    private var adData: CAdData<*>? = null
    /**
     * Pulse animation on the action button; stays null when the layout has no ad_action view.
     */
    private var animator: Animator? = null
    /**
     * Cancels the pulse and drops the data reference after the base cleanup; the views keep their
     * content.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnimationHelper.instance.cancelAll(animator)
        adData = null
    }

    override fun renderAd(mCAdData: CAdData<*>?, activity: Activity, viewGroup: ViewGroup?) {
        super.renderAd(mCAdData, activity, viewGroup)
        // A null viewGroup leaves nothing done beyond the base renderAd.
        viewGroup?.let { vr ->
            adData = mCAdData
            vr.visibility = View.VISIBLE

            val adContainer = vr.findViewById<RelativeLayout>(R.id.ad_container)

            val adImageContainer = vr.findViewById<RadiusRelativeLayout>(R.id.image_container)
            val adTitle = vr.findViewById<TextView>(R.id.ad_title)
            val adDesc = vr.findViewById<TextView>(R.id.ad_desc)
            val adImage = vr.findViewById<RadiusImageView>(R.id.ad_image)
            val adIcon = vr.findViewById<ImageView>(R.id.ad_icon)
            gdtMediaView = vr.findViewById(R.id.gdt_mediaView)
            val adAction = vr.findViewById<ImageView>(R.id.ad_action)
            val allIcon: ArrayList<View> = ArrayList()
            val clickViews = ArrayList<View>()

            allIcon.add(adIcon)
            allIcon.add(adImageContainer)

            clickViews.add(adContainer)
            // The Animator returned by pulseView is kept so onDestroy can cancel it.
            animator = adAction?.let {
                AnimationHelper.instance.pulseView(it)
            }
            // With null data only visibility, lookups and the pulse happen; no text, badge, image
            // or action icon is set.
            mCAdData?.let {
                adDesc?.text = it.desc
                adTitle?.text = it.title
                var adType = it.adType//广告厂商

                try {
                    // Keeps the first four characters of the decimal value: 10021234 becomes
                    // "1002", giving 1002 and the TT-named badge. A value shorter than four
                    // characters, or with a non-numeric prefix, throws. The exception is printed
                    // and adType keeps its original value, so that value then matches a badge only
                    // if it already equals one of the codes.
                    adType = adType.toString().substring(0, 4).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each known code shows its own badge resource; any other value hides the icon.
                when (adType) {
                    1011 -> {
                        adIcon?.visibility = View.VISIBLE
                        adIcon?.setImageResource(R.mipmap.ad_icon_gdt_new)
                    }
                    1002 -> {
                        adIcon?.visibility = View.VISIBLE
                        adIcon?.setImageResource(R.mipmap.ad_icon_tt_new)
                    }
                    1021 -> {
                        adIcon?.setImageResource(R.mipmap.ad_icon_ks_new)
                        adIcon?.visibility = View.VISIBLE

                    }
                    else -> {
                        adIcon?.visibility = View.GONE
                    }
                }


                // Needs adImage. Any non-video material takes the bitmap path whatever the vendor,
                // so only video material (10001) reaches the vendor checks. For example,
                // materialType 10001 with adType 1002 reaches the TT branch.
                if (adImage != null) when {
                    //图片素材
                    it.materialType != 10001 -> {
                        gdtMediaView?.visibility = View.GONE
                        // invokeRenderImageCall fires only after the bitmap is set; the video
                        // branches never call it.
                        GlideApp.with(activity).asBitmap().load(it.imageUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    adImage.setImageBitmap(resource)
                                    invokeRenderImageCall()
                                }
                            })
                    }
                    //视频素材
                    adType == 1002 -> {
                        // Acts only when the data is CAdDataTTAdNative, its entity is a TTNativeAd
                        // and that ad returns a non-null adView.
                        val unifiedAd = if (it is CAdDataTTAdNative) it else null
                        unifiedAd?.let { u ->
                            val ttNativeAd = u.adEntity as TTNativeAd?
                            ttNativeAd?.let { ttn ->
                                val view = ttn.adView
                                view?.let { v ->
                                    val layoutParams = RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                    // Inserted at index 1, centred at full width and wrapped
                                    // height. adImageContainer must already hold at least one
                                    // child, or addView throws IndexOutOfBoundsException.
                                    adImageContainer?.addView(v, 1, layoutParams)
                                }
                            }
                        }
                    }
                    //GDT视频
                    adType == 1011 -> {
                        gdtMediaView?.let { _ ->
                            val unifiedAd = if (it is CAdDataGdtNative) it else null
                            unifiedAd?.let { u ->
                                val nativeUnifiedADData = u.adEntity as NativeUnifiedADData
                            }
                        }
                    }
                }
                // A DOWNLOAD interaction shows the download button image; every other type shows
                // see-more.
                when (it.interactionType) {
                    CAdData.InteractionType.DOWNLOAD -> {
                        adAction?.setImageResource(R.mipmap.btn_ad_download)
                    }
                    else -> {
                        adAction?.setImageResource(R.mipmap.btn_ad_see_more)
                    }
                }
            }
        }
    }

    /**
     * Logs init, loading, ready, loaded, start and error through AdLog; the other callbacks do
     * nothing.
     */
    private val gdtVideoListener = object : NativeADMediaListener {
        override fun onVideoInit() {
            AdLog.log("onVideoInit")
        }

        override fun onVideoLoading() {
            AdLog.log("onVideoLoading")
        }

        override fun onVideoReady() {
            AdLog.log("onVideoReady")
        }

        override fun onVideoLoaded(i: Int) {
            AdLog.log("onVideoLoaded")
        }

        override fun onVideoStart() {
            AdLog.log("onVideoStart")
        }

        override fun onVideoPause() {
        }

        override fun onVideoResume() {
        }

        override fun onVideoCompleted() {
        }

        override fun onVideoStop() {
        }

        override fun onVideoClicked() {
        }

        override fun onVideoError(adError: AdError) {
            AdLog.log("onVideoError")
        }
    }

}
