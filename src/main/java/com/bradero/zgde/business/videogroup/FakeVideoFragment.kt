package com.bradero.zgde.business.videogroup

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.bradero.zgde.R
import com.bradero.zgde.business.market.IjkVideoPlayer
import com.bradero.zgde.databinding.FragmentFakeVideoBinding
import com.bradero.zgde.entity.GameVoice
import com.bradero.zgde.helper.hit.HHit
import com.unity3d.player.bridge.NativeCallCocosBridge
import app.videocache.VideoCache
import app.videocache.VideoCacheManager
import kotlinx.coroutines.GlobalScope
import app.usecase.RepoSummaryUseCase
import app.data.AppRepository
import app.util.TLogger
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.TimeUnit

class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {
    private val placeholderColor: Int = Color.parseColor("#FF9B9B9B")
    private val callbackLazy = lazy { NativeCallCocosBridge.CallbackFunction("gameVoiceToggle") }
    private val callback get() = callbackLazy.value

    private fun emptyHook() {
    }


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back, R.id.ivBack -> {
                remove()
            }
            R.id.progress -> {
                val countDownTimer = object : CountDownTimer(5000, 500) {
                    override fun onFinish() {
                        binding.progress.max = 5000
                        binding.progress.progress = 5000
                        navigateFragment(FakeInstallFragment::class.java.name) {
                            FakeInstallFragment()
                        }
                        remove()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.progress.max = 5000
                        binding.progress.progress = millisUntilFinished.toInt()
                    }
                }
                countDownTimer.start()
                binding.tvDownloadAndOpen.text = "下载中"
                binding.progress.isClickable = false
            }
        }
    }

    override val layoutId: Int get() = R.layout.fragment_fake_video
    override fun onInit() {
        HHit.appPageView("邀请提现")
        binding.run {
            callback.callback(GameVoice(false))
            activity?.let { context ->
                // Non-constraint params end up as null here
                ivBack.layoutParams = (ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(context)
                }
            }
            tvDownloadAndOpen.text = "下载打开"
            ivBack.setOnClickListener(this@FakeVideoFragment)
            progress.setOnClickListener(this@FakeVideoFragment)
            videoPlayer.setOnClickListener(this@FakeVideoFragment)
            videoPlayer.listener = VideoPlayerListener(binding)
            if (VideoCache.getCurrent() != null) {
                VideoCache.getCurrent()?.let { bean ->
                    val videoPath = VideoCacheManager.getPlayableVideoUrl(bean)
                    TLogger.log("load video from $videoPath")
                    videoPlayer.videoPath = videoPath
                }
            } else {
                val videoLoader by lazy { RepoSummaryUseCase(AppRepository.Provider.getRepository()) }
                videoLoader.invoke(Unit, GlobalScope) { either ->
                    either.fold({ }, { data ->
                        if (data.videos.isNotEmpty()) {
                            VideoCache.setCurrent(data.videos.first())
                            val videoPath = VideoCacheManager.getPlayableVideoUrl(data.videos.first())
                            TLogger.log("load video from $videoPath")
                            videoPlayer.videoPath = videoPath
                        }
                    })
                }
            }
        }
        emptyHook()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.start()
    }

    override fun onStop() {
        if (binding.videoPlayer.isPlaying) binding.videoPlayer.stop()
        super.onStop()
    }

    class VideoPlayerListener(private val binding: FragmentFakeVideoBinding) :
        IjkVideoPlayer.PlayerListener() {
        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return super.onError(mp, what, extra)
        }

        override fun onPrepared(player: IMediaPlayer?) {
            super.onPrepared(player)
            player?.let {
                it.isLooping = false
                it.start()
                val duration = it.duration
                RewardCountdownTimer((binding), duration).start()
            }
        }

        override fun onSeekComplete(player: IMediaPlayer?) {
            super.onSeekComplete(player)
        }

        class RewardCountdownTimer(private val binding: FragmentFakeVideoBinding, duration: Long) :
            CountDownTimer(duration, 1000) {
            override fun onFinish() {
                binding.apply {
                    tvHint.visibility = View.VISIBLE
                    tvRewardTime.visibility = View.INVISIBLE
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.apply {
                    tvRewardTime.text =
                        "奖励将于" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            .toString() + "秒后发放"
                }
            }
        }
    }

    companion object
}
