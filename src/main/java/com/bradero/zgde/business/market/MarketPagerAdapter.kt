package com.bradero.zgde.business.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradero.zgde.helper.UrlHelper

/**
 * The market screen's tab pages, in the order of the bottom tabs (radio_1, radio_2, radio_mine):
 * the videos list, the user agreement and the privacy policy (remote pages with their local copy
 * as the fallback).
 */
class MarketPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MarketVideosFragment()
        1 -> web("用户协议", UrlHelper.remoteAgreementUrl(), UrlHelper.localAgreementUrl())
        else -> web("隐私政策", UrlHelper.remotePrivacyUrl(), UrlHelper.localPrivacyUrl())
    }

    private fun web(title: String, remoteUrl: String, localUrl: String): Fragment =
        MarketWebFragment().apply {
            arguments = Bundle().apply {
                putString("remoteUrl", remoteUrl)
                putString("localUrl", localUrl)
                putString("title", title)
            }
        }
}
