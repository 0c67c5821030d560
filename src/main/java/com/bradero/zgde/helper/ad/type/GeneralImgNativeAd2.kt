/*
 * Renders a native image-and-text ad into a supplied layout. renderAd binds the views by id into
 * fields, starts a pulse on the action button, and fills in text, logo and action image. For
 * materialType 10001 it hands off to a per-source helper that reads those fields. Any other
 * material loads its image with Glide and fires the render-image callback once the bitmap is set.
 * onDestroy cancels the pulse and drops the stored ad.
 */
package com.bradero.zgde.helper.ad.type

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.CAdDataGdtNative
import com.meltezo.adsdkgroup.model.CAdDataTTAdNative
import com.mivono.base.glide.GlideApp
import com.mivono.extension.view.dp2px
import com.mivono.extension.view.load
import com.bradero.zgde.R
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import adlog.AdLog
import app.util.AnimationHelper

/**
 * @Description 通用图文样式广告
 */
class GeneralImgNativeAd2 : IAdDelegate() {
    /**
     * Last ad passed to renderAd while the view group was non-null, null included; onDestroy
     * clears it.
     */
    private var adData: CAdData<*>? = null

    /**
     * These view fields stay null until renderAd binds them and are rebound on every call; every
     * use goes through a safe call, so an id missing from the layout just skips that step.
     */
    private var tvTitle: TextView? = null
    private var tvDesc: TextView? = null
    private var ivImage: ImageView? = null
    private var ivLogo: ImageView? = null
    private var gdtMediaView: MediaView? = null //广点通视频
    private var ivAppIcon: ImageView? = null
    private var ratingBar: RatingBar? = null
    private var container: RelativeLayout? = null //信息流容器
    private var ivAction: ImageView? = null
    private var animator: Animator? = null

    /**
     * Does nothing unless the media view was bound and the ad is a CAdDataGdtNative holding a
     * non-null NativeUnifiedADData; then it copies the app score to the rating bar and loads the
     * icon URL.
     */
    private fun renderGdtNative(cAdData: CAdData<*>, act: Activity, vRoot: ViewGroup) {
        gdtMediaView ?: return
        val cAdGdtNative = cAdData as? CAdDataGdtNative ?: return
        val nativeADData = cAdGdtNative.adEntity as NativeUnifiedADData?
                ?: return
        val clickViews = mutableListOf<View?>()
        val clickViews2 = mutableListOf<View?>()
        clickViews.add(ivLogo)
        clickViews.add(ivImage)
        clickViews.add(gdtMediaView)
        clickViews.add(ivAppIcon)
        clickViews2.add(container)
        //广告分数
        ratingBar?.rating = nativeADData.appScore
        ivAppIcon?.load(nativeADData.iconUrl, 12)
    }

    /**
     * Returns early unless the ad is a CAdDataTTAdNative with a non-null entity; then it puts the
     * entity's own view into the container and fills rating and icon from the entity.
     */
    private fun renderTTNative(cAdData: CAdData<*>) {
        val ttFeedAd = cAdData as? CAdDataTTAdNative ?: return
        val ttEntity = ttFeedAd.adEntity ?: return
        // Sized 356 by 234 dp, converted to pixels and truncated to Int, with a 12 dp top margin
        // and centred horizontally; index 1 places it right after the container's first child.
        val adLayoutParams =
                RelativeLayout.LayoutParams(dp2px(356).toInt(), dp2px(234).toInt())
        adLayoutParams.topMargin = dp2px(12).toInt()
        adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        container?.addView(ttEntity.adView, 1, adLayoutParams)
        ratingBar?.rating = ttEntity.appScore
        ivAppIcon?.load(ttEntity.icon.imageUrl, 12)
    }

    /**
     * The view fields are kept; only the animator is cancelled and the ad dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnimationHelper.instance.cancelAll(animator)
        adData = null
    }

    override fun renderAd(
        cAdData: CAdData<*>?,
        activity: Activity,
        viewGroup: ViewGroup?
    ) {
        super.renderAd(cAdData, activity, viewGroup)
        // With no view group nothing is bound and adData keeps its earlier value; only the base
        // call has run.
        viewGroup ?: return
        adData = cAdData
        viewGroup.visibility = View.VISIBLE
        container = viewGroup.findViewById(R.id.ad_container)
        tvTitle = viewGroup.findViewById(R.id.tv_title)
        tvDesc = viewGroup.findViewById(R.id.tv_desc)
        ivImage = viewGroup.findViewById(R.id.iv_image)
        ivAppIcon = viewGroup.findViewById(R.id.iv_icon)
        ivLogo = viewGroup.findViewById(R.id.iv_logo)
        ratingBar = viewGroup.findViewById(R.id.rating_bar)
        gdtMediaView = viewGroup.findViewById(R.id.gdt_mediaView)
        ivAction = viewGroup.findViewById(R.id.iv_action)
        ivAction?.let {
            animator = AnimationHelper.instance.pulseView(it)
        }
        // A null ad still leaves the group visible and the pulse running, but text, logo and image
        // are not touched.
        if (cAdData != null) {
            tvDesc?.text = cAdData.desc
            tvTitle?.text = cAdData.title
            // Keeps the first four digits of adType: 10021 gives "1002", so 1002. With fewer
            // digits, as in 12, substring throws, the catch logs it and adLogoType stays 12, which
            // hides the logo.
            var adLogoType = cAdData.adType
            // 取前四位作为广告平台类型
            try {
                adLogoType = adLogoType.toString().substring(0, 4).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //广告标识
            when (adLogoType) {
                1002 -> {
                    ivLogo?.visibility = View.VISIBLE
                    ivLogo?.setImageResource(R.mipmap.ad_icon_tt_new2)
                }
                1011 -> {
                    ivLogo?.visibility = View.VISIBLE
                    ivLogo?.setImageResource(R.mipmap.ad_icon_gdt_new2)
                }
                1021 -> {
                    ivLogo?.setImageResource(R.mipmap.ad_icon_ks_new2)
                    ivLogo?.visibility = View.VISIBLE
                }
                else -> ivLogo?.visibility = View.GONE
            }
            // Material 10001 goes to a helper picked by the same prefix; any other prefix, 1021
            // among them, draws nothing more, and this branch fires no render-image callback.
            if (cAdData.materialType == 10001) {
                when (adLogoType) {
                    1002 -> renderTTNative(cAdData)
                    1011 -> renderGdtNative(cAdData, activity, viewGroup)
                }
            } else {
                gdtMediaView?.visibility = View.GONE
                // The callback runs only in onResourceReady, so a failed load never fires it.
                GlideApp.with(activity).asBitmap().load(cAdData.imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            ivImage?.setImageBitmap(resource)
                            invokeRenderImageCall()
                        }
                    })
            }
            if (cAdData.interactionType == CAdData.InteractionType.DOWNLOAD) ivAction?.setImageResource(
                R.mipmap.btn_ad_download2
            ) else ivAction?.setImageResource(R.mipmap.btn_ad_see_more2)
        }
    }

    /**
     * Only logs init, error, loading, ready, loaded and start through AdLog; the other media
     * events are empty.
     */
    private val gdtVideoListener = object : NativeADMediaListener {
        override fun onVideoInit() {
            AdLog.log("onVideoInit")
        }

        override fun onVideoPause() {
        }

        override fun onVideoError(adError: AdError?) {
            AdLog.log("onVideoError")
        }

        override fun onVideoStop() {

        }

        override fun onVideoLoading() {
            AdLog.log("onVideoLoading")
        }

        override fun onVideoReady() {
            AdLog.log("onVideoReady")
        }

        override fun onVideoClicked() {

        }

        override fun onVideoCompleted() {

        }

        override fun onVideoLoaded(duration: Int) {
            AdLog.log("onVideoLoaded")
        }

        override fun onVideoResume() {

        }

        override fun onVideoStart() {
            AdLog.log("onVideoStart")
        }

    }
}
