/*
 * Plays a video through an IjkMediaPlayer that draws onto a SurfaceView filling this FrameLayout.
 * The first time videoPath is set, only the SurfaceView is added; its surfaceChanged callback then
 * calls openVideo, and later path changes call openVideo directly. openVideo rebuilds the player,
 * wires listener into it, sets the source and display, and starts asynchronous preparation, so the
 * host begins playback from the listener's onPrepared. The playback methods and properties all go
 * through the nullable mediaPlayer, and with no player they do nothing or report false or 0.
 */
package com.bradero.zgde.business.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkVideoPlayer : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private var mediaPlayer: IMediaPlayer? = null
    var videoPath: String = ""
        get() = field
        set(videoPath) {
            // For example, changing from "" to "a.mp4" only builds the surface, because there is
            // no holder to draw on yet; a later change to "b.mp4" reopens the video immediately.
            if (TextUtils.equals("", field)) {
                field = videoPath
                initSurfaceView()
            } else {
                field = videoPath
                openVideo()
            }
        }

    private lateinit var context: Context
    private var surfaceView: SurfaceView? = null
    var listener: PlayerListener? = null
        set(listener) {
            field = listener
            // Only the prepared listener is updated on the current player; the other five
            // callbacks pick up the new listener at the next recreatePlayer.
            mediaPlayer?.setOnPreparedListener(field)
        }

    /**
     * 播放前重新构建MediaPlayer
     */
    private fun recreatePlayer() {
        // The old player is stopped, detached from the surface and released before its replacement
        // is built, so the display is freed before the new player takes it.
        mediaPlayer?.stop()
        mediaPlayer?.setDisplay(null)
        mediaPlayer?.release()

        val ijkPlayer = IjkMediaPlayer()
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1/*1代表开启*/)

        mediaPlayer = ijkPlayer
        // The listener is reattached to every new player, since each recreate drops the previous
        // wiring.
        mediaPlayer?.setOnPreparedListener(listener)
        mediaPlayer?.setOnCompletionListener(listener)
        mediaPlayer?.setOnInfoListener(listener)
        mediaPlayer?.setOnSeekCompleteListener(listener)
        mediaPlayer?.setOnBufferingUpdateListener(listener)
        mediaPlayer?.setOnErrorListener(listener)
    }

    /**
     * 初始化播放控件
     */
    private fun initSurfaceView() {
        surfaceView = SurfaceView(context)
        surfaceView?.holder?.addCallback(SurfaceCallback())
        val params = LayoutParams(-1, -1, Gravity.CENTER)
        surfaceView?.layoutParams = params
        addView(surfaceView)
    }

    private fun init(context: Context) {
        this.context = context
        isFocusable = true
    }

    val isPlaying: Boolean
        get() {
            return mediaPlayer?.isPlaying ?: false
        }

    fun openVideo() {
        recreatePlayer()

        try {
            // An IOException here is only printed, and setDisplay and prepareAsync still run on
            // the new player.
            mediaPlayer?.setDataSource(videoPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer?.setDisplay(surfaceView?.holder)
        mediaPlayer?.prepareAsync()
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    val currentPosition: Long
        get() {
            return mediaPlayer?.currentPosition ?: 0L
        }

    /**
     * 获得视频的总时长
     */
    val duration: Long
        get() {
            return mediaPlayer?.duration ?: 0L
        }

    fun release() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        // Clearing the field turns every later playback call into a no-op until openVideo builds a
        // new player.
        mediaPlayer = null
    }

    fun start() {
        mediaPlayer?.start()
    }

    fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * The empty defaults let a host override only the callbacks it needs; onInfo and onError
     * return false, reporting the event as unhandled.
     */
    abstract class PlayerListener : IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener {
        override fun onPrepared(mp: IMediaPlayer?) {

        }

        override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
        }

        override fun onCompletion(mp: IMediaPlayer?) {
        }

        override fun onSeekComplete(mp: IMediaPlayer?) {
        }

        override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {

        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // Every size or format change of the surface, including the first one after creation,
            // builds a new player and prepares the video again on it.
            IjkVideoPlayer.reopenVideo(this@IjkVideoPlayer)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }

    companion object {
        private fun reopenVideo(ijkVideoPlayer: IjkVideoPlayer) {
            ijkVideoPlayer.openVideo()
        }
    }
}
