/*
 * Composites a QR code or text onto a source bitmap, rescales bitmaps, renders views to bitmaps,
 * and wraps Glide image requests. For QR codes, createQrCode writes an image file into the
 * external cache dir, and drawQrCode decodes that file and passes it to drawBitmap. The Glide
 * helpers are layered: glide(fragment, activity or context, url) builds a request with
 * DiskCacheStrategy.ALL through defaultRequest, glideAvatar adds the avatar background as
 * placeholder and error, and the ImageView overloads add dontAnimate, placeholders or
 * transformations before calling into(). Fragment overloads return early when the fragment is
 * detached or has no activity, and Activity overloads return early when it is destroyed.
 */
package com.bradero.zgde.helper.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.utils.Ui
import com.mivono.base.call.Call
import com.mivono.base.glide.GlideApp
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.global.GlobalInstance
import qrcode.QrEncoder
import java.io.File

object HImages {


    /* ------------ Bitmap ------------*/
    val QRCODE_DIR_NAME = "qrImage"
    val QRCODE_NAME = "qrImage.jpg"

    /**
     * The placeholder and the error image are the same avatar background, so a failed load looks
     * the same as one that is still pending.
     */
    fun downloadAvatarBitmapObservable(appContext: Context, url: String): GlideBitmapObservable<Bitmap> =
        GlideBitmapObservable(
            GlideApp.with(appContext)
                .asBitmap()
                .load(url)
                .placeholder(R.mipmap.avatar_bg)
                .error(R.mipmap.avatar_bg)
                .apply(RequestOptions().transform(RoundedCorners(360)))
        )

    /**
     * Returns null if either bitmap is null, and neither input is recycled. The result has src's
     * size, so any part of surfaceBitmap beyond it is clipped. For example, a 220 px overlay at
     * left 900 on a 1080 px wide source loses its right 40 px.
     */
    fun drawBitmap(srcBitmap: Bitmap?, surfaceBitmap: Bitmap?, left: Float, top: Float): Bitmap? {
        if (srcBitmap == null || surfaceBitmap == null) return null
        val paint = Paint()
        paint.isAntiAlias = true

        var bitmap = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(srcBitmap, 0f, 0f, paint)
        canvas.drawBitmap(surfaceBitmap, left, top, paint)
        canvas.save()
        canvas.restore()

        return bitmap
    }

    /**
     * qrSize is used for both width and height, so the code is square. A qrSize of 0 falls back to
     * 220 inside createQrCode.
     */
    fun drawQrCode(src: Bitmap?, url: String, qrSize: Int, left: Int, top: Int): Bitmap? =
        drawBitmap(src, BitmapFactory.decodeFile(createQrCode(url, qrSize, qrSize)), left.toFloat(), top.toFloat())

    /**
     * Assigning flags clears every flag the caller set on paint and leaves only anti-aliasing, and
     * this change stays on the caller's Paint. The same paint also draws src. top is the text
     * baseline, as in Canvas.drawText.
     */
    fun drawText(src: Bitmap, text: String, left: Float, top: Float, paint: Paint): Bitmap {
        paint.flags = Paint.ANTI_ALIAS_FLAG
        var bmp = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bmp)
        canvas.drawBitmap(src, 0f, 0f, paint)
        canvas.drawText(text, left, top, paint)

        canvas.save()
        canvas.restore()
        return bmp
    }

    /**
     * A width or height of 0 is each replaced by 220 on its own, so (0, 300) gives a 220x300 code.
     * mkdir creates only the last directory level. Returns the file path when the encoder reports
     * success, otherwise null.
     */
    fun createQrCode(url: String, width: Int, height: Int): String? {
        var showWidth = width
        var showHeight = height
        if (showWidth == 0) showWidth = 220
        if (showHeight == 0) showHeight = 220

        val tmpDir = App.context.externalCacheDir?.path + File.separator + QRCODE_DIR_NAME
        val file = File(tmpDir)
        if (!file.exists()) file.mkdir()

        val qrImagePath = tmpDir + File.separator + QRCODE_NAME
        return if (QrEncoder.encodeToFile(url, showWidth, showHeight, qrImagePath)) qrImagePath else null
    }

    /**
     * The listener is called once per call: synchronously for a null or empty URL, or from Glide
     * on success or failure. Rounding is applied before resizing, so the corner radius scales too.
     * For example, radius 40 on a 400x400 image resized to 100x100 leaves corners of about 10 px.
     * The default image is resized but not rounded.
     */
    fun downloadAvatar(
        avatarUrl: String?,
        width: Int,
        height: Int,
        radius: Int,
        listener: OnAvatarDownloadedListener
    ) {
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            val bitmap = BitmapFactory.decodeResource(App.context.resources, R.mipmap.avatar_default)
            listener.onAvatarDownloaded(resizeImage(bitmap, width, height))
            return
        }

        GlideApp.with(App.context)
            .asBitmap()
            .load(avatarUrl)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                    listener.onAvatarDownloaded(resizeImage(resource, width, height))

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val bitmap = BitmapFactory.decodeResource(App.context.resources, R.mipmap.avatar_default)
                    listener.onAvatarDownloaded(resizeImage(bitmap, width, height))
                }
            })
    }

    /**
     * Every path in downloadAvatar passes the result of resizeImage, which is non-null.
     */
    interface OnAvatarDownloadedListener {
        fun onAvatarDownloaded(avatarBitmap: Bitmap?)
    }

    /**
     * A null view, or one with zero width or height (for example, not yet laid out), gives null.
     * ARGB_4444 uses 2 bytes per pixel, so a 1080x1920 view takes about 4.1 MB. layout moves the
     * view to the origin at its current size before drawing.
     */
    fun loadBitmapFromView(v: View?): Bitmap? {
        if (v == null || v.width <= 0 || v.height <= 0) return null
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_4444)
        val c = Canvas(bitmap)
        v.layout(0, 0, v.width, v.height)
        v.draw(c)
        return bitmap
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio is not kept. For example, 200x100
     * resized to 100x100 uses scales 0.5 and 1.0 and squashes the width. Passing true filters the
     * scaled pixels.
     */
    fun resizeImage(bitmap: Bitmap, w: Int, h: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        var matrix = Matrix()
        matrix.postScale(w.toFloat() / width, h.toFloat() / height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /* ------------ Glide ------------*/
    //头像
    fun loadAvatar(roundDp: Int, fragment: Fragment, imageView: ImageView) {
        // With no user or no photo URL, the avatar background is set as the view background and no
        // request starts. Otherwise the view is left unchanged when the fragment is not attached.
        if (GlobalInstance.user == null || GlobalInstance.user?.photoUrl.isNullOrEmpty()) {
            imageView.setBackgroundResource(R.mipmap.avatar_bg)
        } else {
            if (fragment.isDetached || fragment.activity == null) return
            GlideApp.with(fragment)
                .load(GlobalInstance.user?.photoUrl)
                .apply(RequestOptions().transform(RoundedCorners(roundDp)))
                .into(imageView)
        }
    }

    /**
     * An empty URL skips Glide. A non-empty URL also shows the avatar background while loading and
     * on error.
     */
    fun loadAvatar(roundDp: Int, fragment: Fragment, imageView: ImageView, url: String) {
        if (url.isEmpty()) {
            imageView.setBackgroundResource(R.mipmap.avatar_bg)
        } else {
            if (fragment.isDetached || fragment.activity == null) return
            GlideApp.with(fragment)
                .load(url)
                .apply(
                    RequestOptions().transform(RoundedCorners(roundDp))
                        .error(R.mipmap.avatar_bg)
                        .placeholder(R.mipmap.avatar_bg)
                )
                .into(imageView)
        }
    }

    //用户头像的圆角
    fun glideCircle(
        fragment: Fragment, url: String, v: ImageView,
        animate: Boolean
    ) {
        // Adds fixed 20 px rounded corners on top of glideAvatar's placeholder and error image.
        // animate false adds dontAnimate.
        if (fragment.isDetached || fragment.activity == null) return
        var builder: RequestBuilder<Drawable>? = glideAvatar(fragment, url)
        builder = builder?.apply(RequestOptions().transform(RoundedCorners(20)))
        builder?.let {
            if (!animate) {
                it.apply(RequestOptions().dontAnimate()).into(v)
            } else {
                it.into(v)
            }
        }
    }

    @JvmOverloads
    fun glide(activity: Activity, url: String, v: ImageView, animate: Boolean = false) {
        var builder = glide(activity, url)
        builder?.let {
            if (!animate) {
                it.apply(RequestOptions().dontAnimate()).into(v)
            } else {
                it.into(v)
            }
        }
    }

    /**
     * dontAnimate is added only when animate is false. Otherwise the builder is used unchanged.
     */
    fun glide(
        fragment: Fragment, url: String, v: ImageView,
        animate: Boolean
    ) {
        if (fragment.isDetached || fragment.activity == null) return
        var builder: RequestBuilder<Drawable>? = glide(fragment, url)
        builder = if (!animate) {
            builder?.apply(RequestOptions().dontAnimate())
        } else {
            builder
        }
        builder?.into(v)
    }

    /**
     * There is no lifecycle check here, so the load follows whatever context is passed.
     */
    fun glide(context: Context, url: String, v: ImageView, animate: Boolean) {
        var builder: RequestBuilder<Drawable>? = glide(context, url)
        builder = if (!animate) {
            builder?.apply(RequestOptions().dontAnimate())
        } else {
            builder
        }
        builder?.into(v)
    }

    /**
     * downloadOnly fetches the file into Glide's cache without showing it.
     */
    fun glideDownload(appContext: Context, url: String, onDownloadedCall: Call?) {
        // The download target size is the screen size, so the cached file is sized by those
        // values rather than the original image size.
        val width: Int = Ui.getScreenWidth(appContext)
        val height: Int = Ui.getScreenHeight(appContext)

        GlideApp.with(appContext)
            .load(url)
            .downloadOnly(object : SimpleTarget<File>(width, height) {
                // The callback runs only on success; because onLoadFailed is not overridden, a
                // failed download invokes nothing.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    onDownloadedCall?.back()
                }
            })
    }

    fun glideDownloadBitmap(appContext: Context, url: String?, target: SimpleTarget<Bitmap>) {
        GlideApp.with(appContext).asBitmap().load(url).into(target)
    }

    fun glideDownloadBitmap(appContext: Fragment, url: String, target: SimpleTarget<Bitmap>) {
        // Only a missing activity stops the load here; isDetached is not checked.
        if (appContext.activity == null) return
        GlideApp.with(appContext).asBitmap().load(url).into(target)
    }

    fun downloadBitmapObservable(appContext: Context, url: String): GlideBitmapObservable<Bitmap> =
        GlideBitmapObservable(GlideApp.with(appContext).asBitmap().load(url))

    fun downloadBitmapObservable(fragment: Fragment, url: String): GlideBitmapObservable<Bitmap> =
        GlideBitmapObservable(GlideApp.with(fragment).asBitmap().load(url))

    /**
     * dontAnimate is applied first, then the caller's placeholder and error resources are added to
     * the same request.
     */
    fun glide(
        fragment: Fragment, url: String, v: ImageView,
        animate: Boolean,
        placeHolder: Int, error_img: Int
    ) {
        if (fragment.isDetached || fragment.activity == null) return
        glide(fragment, url)?.let {
            (if (!animate) it.apply(RequestOptions().dontAnimate()) else it)
                .apply(
                    RequestOptions().placeholder(placeHolder).error(error_img)
                ).into(v)
        }
    }

    //带圆角或者模糊
    fun glide(
        fragment: Fragment, url: String, v: ImageView,
        bitmapTransformations: Transformation<Bitmap>
    ) {
        // Always loads without animation.
        glide(fragment, url, v, false, bitmapTransformations)
    }

    fun glide(
        fragment: Fragment, url: String, v: ImageView,
        animate: Boolean,
        bitmapTransformations: Transformation<Bitmap>
    ) {
        if (fragment.isDetached || fragment.activity == null) return
        glide(fragment, url)?.let {
            (if (!animate) it.apply(RequestOptions().dontAnimate()) else it)
                .apply(
                    RequestOptions().centerCrop().transforms(bitmapTransformations)
                ).into(v)
        }
    }

    //带圆角或者模糊+错误或者加载资源
    fun glide(
        fragment: Fragment, url: String, v: ImageView,
        placeHolder: Int, error_img: Int, bitmapTransformations: Transformation<Bitmap>
    ) {
        // Unlike the other fragment overloads, this one never adds dontAnimate.
        if (fragment.isDetached || fragment.activity == null) return
        glide(fragment, url)?.let {
            it.apply(
                RequestOptions().placeholder(placeHolder)
                    .transforms(bitmapTransformations).error(error_img)
            ).into(v)
        }
    }

    /**
     * glideAvatar overloads add the avatar background as placeholder and error to the base request
     * for each host type.
     */
    fun glideAvatar(fragment: Fragment, url: String): RequestBuilder<Drawable>? =
        defaultAvatarRequest(glide(fragment, url))

    fun glideAvatar(activity: Activity, url: String): RequestBuilder<Drawable>? =
        defaultAvatarRequest(glide(activity, url))


    fun glideAvatar(context: Context, url: String): RequestBuilder<Drawable>? =
        defaultAvatarRequest(glide(context, url))

    fun glide(fragment: Fragment, url: String): RequestBuilder<Drawable>? =
        defaultRequest(GlideApp.with(fragment).load(url))

    /**
     * Returns null instead of starting a load, because Glide rejects loads for a destroyed
     * activity.
     */
    fun glide(activity: Activity, url: String): RequestBuilder<Drawable>? {
        if (activity.isDestroyed) return null
        return defaultRequest(GlideApp.with(activity).load(url))
    }

    fun glide(context: Context, url: String): RequestBuilder<Drawable>? =
        defaultRequest(GlideApp.with(context).load(url))

    /**
     * asBitmap overloads deliver the decoded bitmap to the caller's target, with the same per-host
     * lifecycle checks as glide. The Context form has none.
     */
    fun asBitmap(fragment: Fragment, url: String, target: SimpleTarget<Bitmap>) {
        if (fragment.isDetached || fragment.activity == null) return
        GlideApp.with(fragment).asBitmap().load(url).into(target)
    }

    fun asBitmap(activity: Activity, url: String, target: SimpleTarget<Bitmap>) {
        if (activity.isDestroyed) return
        GlideApp.with(activity).asBitmap().load(url).into(target)
    }

    fun asBitmap(context: Context, url: String, target: SimpleTarget<Bitmap>) {
        GlideApp.with(context).asBitmap().load(url).into(target)
    }

    /**
     * DiskCacheStrategy.ALL caches both the fetched data and the decoded, transformed result, so
     * repeated loads of the same URL and options can skip the network.
     */
    private fun defaultRequest(request: RequestBuilder<Drawable>?) = request?.apply(
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    )

    /**
     * Shared by every glideAvatar overload, and passes a null builder through as null.
     */
    private fun defaultAvatarRequest(builder: RequestBuilder<Drawable>?) =
        builder?.apply(
            RequestOptions()
                .placeholder(R.mipmap.avatar_bg)
                .error(R.mipmap.avatar_bg)
        )
}
