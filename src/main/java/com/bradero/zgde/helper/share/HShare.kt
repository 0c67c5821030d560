/*
 * Builds and launches social shares to WeChat, WeChat Moments, QQ and QZone, either as a web-page
 * card through the WeChat SDK or as a poster bitmap drawn on a Canvas and handed to the target app
 * through an ACTION_SEND intent. The poster path is a chain of callbacks: share or shareLevel
 * fetches a share link, singleShareForH5 or shareLevelTo collects user data and the avatar, a
 * background bitmap is loaded, and a draw method paints text, the avatar and a QR code onto a copy
 * of it. The finished bitmap is written by getFileByBitmap into the app cache and exposed through
 * AppFileProvider, and the target app is started for REQUEST_CODE_SHARE. The repository and both
 * use cases are lazily created, shared singletons of this object.
 */
package com.bradero.zgde.helper.share

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivono.base.call.DCall
import com.mivono.base.ui.NoBindActivity
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.business.profile.AccountRepository
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.wxapi.AppFileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.unity3d.player.bridge.NativeCallCocosBridge
import app.util.DeviceUtils
import userprofile.ShareLinkUseCase
import userprofile.UserMessageUseCase
import app.util.AppUtils
import wechat.WxApiHolder
import com.bradero.zgde.entity.ShareInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.random.Random

/**
 * Stateless apart from the lazy use cases below, so every method can be called from any screen
 * that passes its NoBindActivity.
 */
object HShare {
    /**
     * Request code passed to startActivityForResult by every image-share method, so the calling
     * activity can match the result.
     */
    const val REQUEST_CODE_SHARE = 101

    /**
     * 微信朋友圈类型
     */
    const val SHARE_CHANNEL_MOMENT = "moment"
    /**
     * 微信
     */
    const val SHARE_CHANNEL_WX = "wechat"
    /**
     * 分享到QQ
     */
    const val SHARE_CHANNEL_QQ = "qq"
    /**
     * 分享到QQ空间
     */
    const val SHARE_CHANNEL_QZONE = "qzone"

    /**
     * 分享通过率等级
     */
    const val SHARE_CHANNEL_LEVEL_WX = "level_wechat"


    /**
     * The repository is taken from its holder on first access, and both use cases below are built
     * on that same instance.
     */
    private val repository: AccountRepository by lazy { AccountRepository.RepositoryHolder.repository }
    /**
     * Loads the current user's profile; singleShareForH5 uses it to fill nickname, userId and
     * photoUrl of the ShareInfo.
     */
    private val userCase: UserMessageUseCase by lazy { UserMessageUseCase(repository) }
    /**
     * Fetches the share link and text; share and shareLevel both start with it and run it on the
     * activity's lifecycleScope.
     */
    private val shareCase: ShareLinkUseCase by lazy { ShareLinkUseCase(repository) }


    /**
     * Sends a web-page card straight through the WeChat SDK rather than an intent; wxSceneSession
     * picks the target scene and is copied into req.scene unchanged.
     */
    fun shareUrlToWechat(
        activity: NoBindActivity?,
        url: String?,
        title: String?,
        desc: String?,
        wxSceneSession: Int
    ) {
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = desc
        // The thumbnail is always the launcher icon, decoded from the activity's resources.
        wxMediaMessage.setThumbImage(
            BitmapFactory.decodeResource(
                activity?.resources,
                R.mipmap.ic_launcher
            )
        )
        val req = SendMessageToWX.Req()
        // The transaction id is "webpage" followed by the current milliseconds, so two sends in
        // different milliseconds get distinct ids.
        req.transaction = buildTransaction("webpage")
        req.message = wxMediaMessage
        req.scene = wxSceneSession
        // If the WeChat API has not been registered in WxApiHolder, nothing is sent and no error
        // is shown.
        WxApiHolder.api?.sendReq(req)
    }

    /**
     * A null type yields only the millisecond timestamp; otherwise the type is used as a prefix,
     * e.g. "webpage" plus the time digits.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    /**
     * Entry point for a poster share: a null activity ends the call, otherwise the link is fetched
     * and passed on with no image URL.
     */
    fun share(activity: NoBindActivity?, channel: String?) {
        if (activity == null) {
            return
        }
        // Running on lifecycleScope ties the request to the activity, and on failure the activity
        // handles the error and a toast is shown instead of sharing.
        shareCase.invoke(Unit, activity.lifecycleScope) {
            it.fold(
                { e ->
                    activity.handleFailure(e)
                    Toast.show("获取分享链接失败，请稍后再试！")
                }
            ) { h -> singleShareForH5(activity, channel, null, h.url, h.content) }
        }
    }


    /**
     * 分享等级图
     */
    fun shareLevel(
        activity: NoBindActivity?,
        levelImage: String,
        title: String,
        content: String
    ) {
        // Same link request as share, but the result feeds the level image instead of the H5
        // poster.
        if (activity == null) {
            return
        }
        // The content argument becomes levelName in shareLevelTo, which is the name quoted in the
        // drawn sentence.
        shareCase.invoke(Unit, activity.lifecycleScope) {
            it.fold(
                { e ->
                    activity.handleFailure(e)
                    Toast.show("获取分享链接失败，请稍后再试！")
                }
            ) { h -> shareLevelTo(activity, h, levelImage, title, content) }
        }
    }


    //====================================单独分享图片至微信/朋友圈（唤起微信）===========================================

    fun shareLevelTo(
        activity: NoBindActivity,
        info: ShareInfo,
        levelUrl: String,
        title: String,
        levelName: String,
    ) {
        // The level artwork comes from a local "level.jpg"; if it cannot be loaded the whole level
        // share does nothing.
        val level = DeviceUtils.loadBitmap("level.jpg")
        level?.let {
            // Scaled to 650x580 so it fits the slot drawn at (50, 312) on the poster.
            val resizeBitmap = HImages.resizeImage(it, 650, 580)
            // The avatar is fetched at 110x110 before drawing; the level background "level_bg.png"
            // is loaded only once the avatar callback fires.
            HImages.downloadAvatar(GlobalInstance.user?.photoUrl, 110, 110, 3,
                object : HImages.OnAvatarDownloadedListener {
                    override fun onAvatarDownloaded(avatarBitmap: Bitmap?) {
                        // If this background is null, drawLevelImage returns without sharing.
                        val decodeResource = DeviceUtils.loadBitmap("level_bg.png")
                        drawLevelImage(
                            activity,
                            info,
                            decodeResource,
                            resizeBitmap,
                            avatarBitmap,
                            title,
                            levelName
                        )
                    }
                }
            )
        }
    }

    /**
     * 分享等级图
     */
    private fun drawLevelImage(
        activity: NoBindActivity?, info: ShareInfo?,
        src: Bitmap?,
        level: Bitmap?,
        avatar: Bitmap?,
        title: String,
        levelName: String
    ) {
        // Needs both a background and an activity; the output bitmap takes the background's size.
        if (src == null || activity == null) return
        // A fresh ARGB_8888 bitmap is drawn on so the loaded background is never modified.
        val bgBitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        // If info is null, nothing is drawn, but the empty bitmap is still saved and shared at the
        // end.
        info?.let {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            val canvas = Canvas(bgBitmap)
            canvas.drawBitmap(src, 0f, 0f, paint)

            paint.color = Color.BLACK
            paint.isFakeBoldText = true
            paint.textSize = 45f
            // Title width in pixels at 45px bold, used both to center the title and to place the
            // brackets around it.
            val measureText = paint.measureText(title).toInt()
            // Centers against a 750px width: a 300px title gives x = (750 - 300) / 2 = 225.
            val x = (750 - measureText) shr 1
            canvas.drawText(title, x.toFloat(), 300f, paint)

            paint.color = "#FFAD030E".toColorInt()
            // The opening bracket is placed so it ends exactly where the title starts, and the
            // closing one starts where the title ends, both in the accent color.
            canvas.drawText("[", (x - paint.measureText("[").toInt()).toFloat(), 300f, paint)
            canvas.drawText("]", (x + measureText).toFloat(), 300f, paint)

            // The resized level artwork is optional; without it the slot stays as in the
            // background.
            level?.let {
                canvas.drawBitmap(it, 50f, 312f, paint)
            }

            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 30f
            paint.color = "#FF613E25".toColorInt()
            // The percentage shown is a random value in [40, 98), formatted by
            // AppUtils.decimalFormat, so each share shows a different figure.
            val p = Random.nextDouble(40.0, 98.0)
            val text1 =
                "我在《$levelName》的通关速度打败了全国${AppUtils.decimalFormat.format(p)}%的人，不信你比我更快？"
            // Wrapped text starts one line height below y = 932, measured at the 30px size set
            // above.
            var kY = 932f + paint.fontSpacing
            var start = 0
            // Manual line wrapping: breakText returns how many chars fit in 690px from start, that
            // run is drawn at x = 27, and the baseline moves down one fontSpacing.
            while (start < text1.length) {
                // If a single char were wider than 690px breakText would return 0 and the loop
                // would not advance, so the width must stay larger than a glyph.
                val cnt = paint.breakText(text1, start, text1.length, false, 690f, null)
                canvas.drawText(text1, start, start + cnt, 27f, kY, paint)
                start += cnt
                kY += paint.fontSpacing
            }

            // This paragraph continues at the kY left by the first one, so the two blocks stack
            // without a gap computation.
            val text2 =
                "抓个大鹅，通关还有奖励拿，轻轻松松赚零花钱。扫描二维码，下载抓个大鹅，和我一起成为闯关达人吧！"
            start = 0
            while (start < text2.length) {
                val cnt = paint.breakText(text2, start, text2.length, false, 690f, null)
                canvas.drawText(text2, start, start + cnt, 27f, kY, paint)
                start += cnt
                kY += paint.fontSpacing
            }

            avatar?.let {
                val x1 = 33f
                val y1 = 1200f
                canvas.drawBitmap(it, x1, y1, paint)
            }

            // Nickname and invite code are drawn only when the global user has a nickname; the
            // code line sits at 1244 + 42 + 14 = 1300.
            GlobalInstance.user?.nickName?.let {
                paint.color = Color.BLACK
                paint.textSize = 36f
                val x2 = 160f
                val y2 = 1244f
                canvas.drawText(it, x2, y2, paint)
                paint.textSize = 28f
                // The invite code reads GlobalInstance.userId, while the level text above uses the
                // levelName argument.
                val y3 = y2 + 42 + 14

                val text3 = "我的邀请码:${GlobalInstance.userId}"
                canvas.drawText(text3, x2, y3, paint)
            }


            // The QR code encodes the share link; createQrCode returns a file path that is decoded
            // and drawn at (552, 1146) at 170x170.
            it.url?.let {
                paint.color = Color.BLACK
                HImages.createQrCode(it, 170, 170)?.let { qr ->
                    BitmapFactory.decodeFile(qr)?.let { bp ->
                        canvas.drawBitmap(bp, 552f, 1146f, paint)
                    }
                }
            }
        }

        // Saved as share_0 in the cache and sent to WeChat chat only; level images have no other
        // channel here.
        shareWXImage(activity, getFileByBitmap(bgBitmap, 0))
    }

    /**
     * QQ and QZone both go through this method, so both open the same QQ activity.
     */
    fun shareQQImage(activity: NoBindActivity?, imageFile: File?) {
        shareImageTo(activity, imageFile, componentNameQQ())
    }

    /**
     * Thin wrapper that fixes the target component to the WeChat image-share activity.
     */
    fun shareWXImage(activity: NoBindActivity?, imageFile: File?) {
        shareImageTo(activity, imageFile, componentNameWX())
    }

    /**
     * Unlike shareImageTo, this returns early on a null file and catches
     * ActivityNotFoundException, showing a toast when WeChat cannot be started.
     */
    fun shareMomentImage(activity: NoBindActivity?, content: String?, imageFile: File?) {
        if (activity == null || imageFile == null) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra("Kdescription", content)
            // Read permission on the content URI lets the receiving app open a file that lives in
            // this app's private cache.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The authority is AppFileProvider's class name, so the manifest provider must be
            // declared with that exact authority or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                App.currentApp.applicationContext,
                AppFileProvider::class.java.name,
                imageFile
            )
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.component = componentNameWXCircle()
            // The "Kdescription" extra carries content alongside the image; shareMomentRNoAppId
            // passes an empty string.
            activity.startActivityForResult(intent, REQUEST_CODE_SHARE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.show("未安装微信")
        }
    }

    /**
     * Shared launcher for explicit image shares; a null componentName leaves the intent unbound to
     * a particular app.
     */
    fun shareImageTo(
        activity: NoBindActivity?,
        imageFile: File?,
        componentName: ComponentName?
    ) {
        if (activity == null) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val applicationContext: Context = App.currentApp.applicationContext
        // A null file yields a null EXTRA_STREAM, and the target app is still started.
        val uri: Uri? = if (imageFile != null) FileProvider.getUriForFile(
            applicationContext,
            AppFileProvider::class.java.name,
            imageFile
        ) else null
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.component = componentName
        activity.startActivityForResult(intent, REQUEST_CODE_SHARE)
        // Right after launching, the "inviteCall" bridge callback fires with an empty string,
        // without waiting for the share result.
        NativeCallCocosBridge.CallbackFunction("inviteCall").callback("")
    }

    /**
     * Decodes a drawable scaled to targetDensity: with inScaled set, the decoder resizes from the
     * resource's density to the one requested.
     */
    fun decodeBitmap(activity: NoBindActivity, @DrawableRes id: Int, targetDensity: Int): Bitmap {
        val opt: BitmapFactory.Options = BitmapFactory.Options()
        opt.inTargetDensity = targetDensity
        opt.inScaled = true
        return BitmapFactory.decodeResource(activity.resources, id, opt)
    }

    /**
     * Explicit components bypass the system chooser; if the package or activity is missing,
     * startActivityForResult throws ActivityNotFoundException.
     */
    fun componentNameQQ(): ComponentName {
        return ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
    }

    fun componentNameWX(): ComponentName {
        return ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
    }

    fun componentNameWXCircle(): ComponentName {
        return ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
    }

    /**
     * Writes into cacheDir/sharePic; each position maps to one file, so a later share with the
     * same position replaces the earlier image.
     */
    fun getFileByBitmap(bitmap: Bitmap?, position: Int): File {
        // mkdir creates only this one level, which is enough because cacheDir already exists.
        val path = (App.currentApp.cacheDir.absolutePath + File.separator + "sharePic")
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
        // Any existing file is deleted and recreated so no bytes of an older, larger image remain.
        val file1 = File("$path${File.separator}share_$position.png")
        var out: FileOutputStream? = null
        try {
            if (file1.exists()) {
                file1.delete()
            }
            file1.createNewFile()
            // Only FileNotFoundException is caught; an IOException from createNewFile propagates
            // to the caller.
            out = FileOutputStream(file1)
            //参数一：格式；参数二：质量(0-100)；参数三：保存在文件中的输出流
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        // The File is returned even when the bitmap was null or writing failed, so callers may
        // share an empty file.
        return file1
    }

    /**
     * Encodes as PNG at quality 100; a null bitmap gives an empty array.
     */
    fun bmpToByteArray(bmp: Bitmap?, needRecycle: Boolean): ByteArray {

        val output = ByteArrayOutputStream()
        if (bmp != null) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        // Recycling happens only after compressing, so the pixels are already encoded when the
        // bitmap is released.
        if (needRecycle && bmp != null) {
            bmp.recycle()
        }
        // The bytes are copied out before the stream is closed; closing a ByteArrayOutputStream
        // does not clear them.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Step one of the poster chain: the avatar is fetched at 56x56 and then the background is
     * loaded; call, if given, receives the bitmap instead of it being shared.
     */
    fun shareTo(
        activity: NoBindActivity,
        info: ShareInfo,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // downloadRNoAppIdBackground runs inside the callback, so a null avatarBitmap still
        // continues and the poster is drawn without an avatar.
        HImages.downloadAvatar(info.photoUrl, 56, 56, 30,
            object : HImages.OnAvatarDownloadedListener {
                override fun onAvatarDownloaded(avatarBitmap: Bitmap?) {
                    downloadRNoAppIdBackground(activity, info, avatarBitmap, channel, call)
                }
            }
        )
    }

    /**
     * 无AppId类型
     */
    fun downloadRNoAppIdBackground(
        activity: NoBindActivity,
        share: ShareInfo,
        avatar: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?,
    ) {
        // A non-empty backgroundUrl is loaded with Glide; an empty or null one goes straight to
        // the bundled "share_bg.png".
        if (!TextUtils.isEmpty(share.backgroundUrl)) {
            HImages.glideDownloadBitmap(
                activity,
                share.backgroundUrl,
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        shareMomentRNoAppId(activity, share, resource, avatar, channel, call)
                    }

                    // A failed download falls back to the same bundled background, so the share
                    // still proceeds.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        shareMomentRNoAppId(
                            activity,
                            share,
                            DeviceUtils.loadBitmap("share_bg.png"),
                            avatar,
                            channel,
                            call
                        )
                    }
                })
        } else {
            shareMomentRNoAppId(
                activity,
                share,
                DeviceUtils.loadBitmap("share_bg.png"),
                avatar,
                channel,
                call
            )
        }
    }

    /**
     * 分享朋友圈海报(无AppId)
     */
    private fun shareMomentRNoAppId(
        activity: NoBindActivity?,
        share: ShareInfo?, src: Bitmap?, avatar: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // With no background or activity nothing is drawn and neither the callback nor a share
        // happens.
        if (src == null || activity == null) return


        // Stays null if share is null, which then reaches call.back or getFileByBitmap as a null
        // bitmap.
        var bgBitmap: Bitmap? = null

        share?.let { info ->

            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE

            // The output takes the background's size; all coordinates below are absolute pixels
            // that assume a background large enough for them.
            bgBitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bgBitmap!!)
            canvas.drawBitmap(src, 0f, 0f, paint)

            //最下层灰底
            val infoBgRect = RectF(32f, 1082f, 718f, 1308f)
            // Rounded panel from (32, 1082) to (718, 1308) behind avatar, nickname, invite code
            // and text.
            paint.color = "#FFF2EFE6".toColorInt()
            canvas.drawRoundRect(infoBgRect, 16f, 16f, paint)

            // iconY is the panel's top; mY adds fontSpacing measured before textSize is set to 30
            // below, so it uses the paint's default text size.
            val iconY = 1082f

            //侧边文案
            val mY = paint.fontSpacing + iconY + 44f
            paint.textSize = 30f
            paint.color = "#323232".toColorInt()
            info.nickname?.let {
                canvas.drawText(it, 206f, mY, paint)
            }

            var inviteCode = "我的邀请码："
            inviteCode += info.userId
            paint.measureText(inviteCode)
            // fontSpacing here is at 30px, so the invite code sits 46 + 112 px below the panel top
            // plus one 30px line.
            val footTextY = 46f + iconY + 112f + paint.fontSpacing
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(
                inviteCode,
                4 + 64f,
                footTextY,
                paint
            )


            //头像
            val avatarX = 64f
            // The avatar goes 26px below the panel top at x = 64.
            val avatarY = 26f + iconY
            // A recycled avatar is skipped rather than drawn, since drawing a recycled bitmap
            // throws.
            avatar?.let {
                if (it.isRecycled)
                {
                    return@let
                }
                val avatarWidth = 112
                canvas.drawBitmap(HImages.resizeImage(it, avatarWidth, avatarWidth), avatarX, avatarY, paint)
            }


            //right qr
            val qrSize = 176
            // QR origin is pinned to the bottom-right: on a 750x1334 background it lands at (750 -
            // 176 - 60, 1334 - 176 - 54) = (514, 1104).
            val qrStartX = src.width - qrSize - 60f
            val qrStartY = src.height - qrSize - 54f


            // Content wraps in a 240px column at x = 214, starting 1.3 lines below the nickname.
            info.content?.let { text ->
                paint.textAlign = Paint.Align.LEFT
                var kY = mY + paint.fontSpacing * 1.3f
                val kX = 214f

                val w = 240


                var start = 0
                while (start < text.length) {

                    // Same breakText loop as the level image: draw the chars that fit in 240px,
                    // advance start and the baseline.
                    val cnt = paint.breakText(text, start, text.length, false, w.toFloat(), null)
                    canvas.drawText(text, start, start + cnt, kX, kY, paint)
                    start += cnt
                    kY += paint.fontSpacing
                }
            }




            // The QR code is drawn only when a URL exists; if creation or decoding fails, the
            // corner stays empty.
            info.url?.let {
                paint.color = Color.BLACK
                HImages.createQrCode(it, qrSize, qrSize)?.let { qr ->
                    BitmapFactory.decodeFile(qr)?.let { bp ->
                        canvas.drawBitmap(bp, qrStartX, qrStartY, paint)
                    }
                }
            }
        }

        // With a callback, the bitmap is returned and no share is started; the return also skips
        // the run block below.
        call?.let {
            call.back(bgBitmap)
            return
        }?: run {
            // Without a callback, the channel picks the target; each channel writes the same
            // share_0 file, and any other value does nothing.
            when (channel) {
                SHARE_CHANNEL_MOMENT -> {
                    shareMomentImage(
                        activity, "",
                        getFileByBitmap(bgBitmap, 0)
                    )
                }
                SHARE_CHANNEL_WX -> {
                    shareWXImage(
                        activity,
                        getFileByBitmap(bgBitmap, 0)
                    )
                }
                SHARE_CHANNEL_QQ -> {
                    shareQQImage(
                        activity,
                        getFileByBitmap(bgBitmap, 0)
                    )
                }
                SHARE_CHANNEL_QZONE -> {
                    shareQQImage(
                        activity,
                        getFileByBitmap(bgBitmap, 0)
                    )
                }
            }
        }

    }


    /**
     * 单独分享H5
     * @param channel [SHARE_CHANNEL_WX] [SHARE_CHANNEL_MOMENT] [SHARE_CHANNEL_QQ] [SHARE_CHANNEL_QZONE]
     * @param shareUrl 打开H5页面地址
     * @param content 描述信息
     */
    fun singleShareForH5(
        activity: NoBindActivity,
        channel: String?,
        imgUrl: String?,
        shareUrl: String?,
        content: String?
    ) {
        // Loads the user profile first; on failure only the activity's error handling runs and
        // nothing is shared.
        userCase.invoke(Unit) {
            // ShareInfo is assembled from the profile plus the link and text from the caller.
            it.fold({ e -> activity.handleFailure(e) }) { message ->
                val h = ShareInfo()
                h.photoUrl = message.userData?.photoUrl
                h.userId = message.userData?.userId?.toString()
                h.url = shareUrl
                h.nickname = message.userData?.nickName
                h.content = content
                // A null or unknown channel builds ShareInfo but starts nothing.
                if (channel != null) {
                    when (channel) {
                        SHARE_CHANNEL_WX,
                        SHARE_CHANNEL_MOMENT -> {
                            // The install check comes before any download, so a missing WeChat or
                            // QQ shows a toast and skips all image work.
                            if (DeviceUtils.canShareToWechat()) {
                                shareTo(activity, h, channel, null)
                            } else {
                                Toast.show("未安装微信")
                            }
                        }
                        SHARE_CHANNEL_QQ,
                        SHARE_CHANNEL_QZONE -> {
                            if (DeviceUtils.canOpenQq()) {
                                shareTo(activity, h, channel, null)
                            } else {
                                Toast.show("未安装QQ")
                            }
                        }
                    }
                }
            }
        }
    }
}
