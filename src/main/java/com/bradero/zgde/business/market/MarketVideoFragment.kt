/*
 * Plays one video passed in under the "keyEntity" argument and keeps the ivPlay overlay in step
 * with the player: the overlay is visible while paused and invisible while playing. A tap on the
 * player switches between the two states. onPause and onResume pause and restart playback, and
 * they set the overlay with it. onDestroyView releases the player. onInit must run first, because
 * it sets the path, wires the click listeners and starts playback.
 */
package com.bradero.zgde.business.market

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentMarketVideoBinding
import com.bradero.zgde.entity.SimpleVideoBean
import app.videocache.VideoCacheManager

class MarketVideoFragment : BaseFragment<FragmentMarketVideoBinding>() {

    companion object {}

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.video_player -> {
                // isPlaying picks the branch, so a tap always flips the real state of the player,
                // whatever the overlay shows.
                if (binding.videoPlayer.isPlaying) {
                    binding.videoPlayer.pause()
                    binding.ivPlay.visibility = View.VISIBLE
                } else {
                    binding.videoPlayer.start()
                    binding.ivPlay.visibility = View.INVISIBLE
                }
            }
        }
    }

    override val layoutId get() = R.layout.fragment_market_video

    override fun onDestroyView() {
        // Releases the player before the base class tears the view down.
        binding.videoPlayer.release()
        super.onDestroyView()
    }

    override fun onInit() {
        binding.run {
            activity?.let { activity ->
                // keep the back button below the notch and the status bar
                val layoutParams = actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                // If the params are not ConstraintLayout params, the safe cast yields null and no
                // margin is set.
                layoutParams?.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(activity)

                actionBar.ivBack.layoutParams = layoutParams
                actionBar.ivBack.visibility = View.VISIBLE
                actionBar.ivBack.setOnClickListener(this@MarketVideoFragment)
            }

            videoPlayer.setOnClickListener(this@MarketVideoFragment)

            // Without a bean under this key, the title and path stay unset and nothing is started
            // here.
            val video = arguments?.getParcelable<SimpleVideoBean>("keyEntity")
            if (video != null) {
                actionBar.tvTitle.setText(R.string.app_name)

                val playableUrl = VideoCacheManager.getPlayableVideoUrl(video)
                val url = playableUrl.replaceFirst(Regex("^https:"), "http:")
                videoPlayer.videoPath = url
                videoPlayer.start()
                ivPlay.visibility = View.INVISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.run {
            videoPlayer.pause()
            ivPlay.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // Runs on every return to the fragment, so a video the user paused before leaving
            // starts again.
            videoPlayer.start()
            ivPlay.visibility = View.INVISIBLE
        }

    }
}
