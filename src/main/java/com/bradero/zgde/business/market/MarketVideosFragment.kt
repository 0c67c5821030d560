/*
 * Lists videos fetched through RepoSummaryUseCase in a vertical RecyclerView, each shown as a
 * rounded thumbnail, and opens MarketVideoFragment for the tapped row. The videos field is the
 * list the adapter was given as its data, so results reach the screen by appending to it and
 * notifying the adapter. onInit empties the list, builds the adapter and only then starts loading,
 * because the load callback uses the lateinit adapter. Each row keeps its position in its tag, and
 * click maps that tag back to an entry of videos.
 */
package com.bradero.zgde.business.market

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.widget.radius.RadiusImageView
import com.bradero.zgde.R
import com.bradero.zgde.databinding.FragmentMarketRecyclerBinding
import com.bradero.zgde.entity.SimpleVideoBean
import androidx.lifecycle.lifecycleScope
import app.data.AppRepository
import app.usecase.RepoSummaryUseCase
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

class MarketVideosFragment : BaseFragment<FragmentMarketRecyclerBinding>() {

    var videos = mutableListOf<SimpleVideoBean>()

    lateinit var adapter: BaseAdapter<SimpleVideoBean>
    private fun initAdapter() {
        binding.run {
            adapter = BaseAdapter(R.layout.item_video)
            adapter.data = videos

            adapter.listener = { holder, bean ->
                holder.getView<RadiusImageView>(R.id.iv_thumb)?.run {
                    // Glide is tied to this fragment, so the request ends with the fragment's
                    // lifecycle; 8 is the corner radius in pixels.
                    Glide.with(this@MarketVideosFragment).load(bean.thumb)
                        .transform(RoundedCornersTransform(8))
                        .into(this)
                }

                holder.itemView.run {
                    // The position at bind time is read back in click, e.g. the third row carries
                    // tag 2 and opens videos[2].
                    tag = holder.layoutPosition
                    setOnClickListener(this@MarketVideosFragment)
                }
            }

            rvItems.layoutManager = LinearLayoutManager(this@MarketVideosFragment.context)
            rvItems.adapter = adapter
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.ivBack, R.id.iv_back -> {
                onBackPressed()
            }
            else -> {
                // Any id other than the back buttons is taken as a row; a non-Int tag, or a
                // position outside videos such as 5 in a list of 3, is ignored.
                val position = v.tag as? Int
                if (position != null && position >= 0 && position < videos.size) {
                    navigateFragment(MarketVideoFragment::class.java.name) {
                        MarketVideoFragment().apply {
                            arguments = Bundle().apply {
                                // This is the key MarketVideoFragment reads its bean from.
                                putParcelable("keyEntity", videos[position])
                            }
                        }
                    }
                }
            }
        }
    }

    override val layoutId get() = R.layout.fragment_market_recycler

    fun clearVideos() {
        try {
            // Emptying first keeps a new load from adding to entries left by an earlier view of
            // this fragment.
            videos.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The videos of the server's app info fill the list.
     */
    private fun loadVideos() {
        // A failure is ignored and leaves the list as it was; on success the server's videos are
        // appended and the whole list is redrawn.
        RepoSummaryUseCase(AppRepository.Provider.getRepository()).invoke(Unit, lifecycleScope) { either ->
            either.fold({ }, { data ->
                videos.addAll(data.videos)
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun onInit() {
        binding.run {
            activity?.let { activity ->
                // keep the back button below the notch and the status bar
                val layoutParams = actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(activity)

                actionBar.ivBack.layoutParams = layoutParams
            }

            actionBar.tvTitle.setText(R.string.title_videos)
            clearVideos()

            // The adapter must exist before loadVideos, since its callback calls
            // notifyDataSetChanged on it.
            initAdapter()
            loadVideos()
        }
    }
}
