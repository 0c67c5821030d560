/*
 * Hosts the main tabs in a ViewPager2 whose pages change only from the bottom RadioGroup. Back
 * presses go to the current fragment first; otherwise the user must press twice within 800 ms to
 * leave.
 */
package com.bradero.zgde.business.market

import androidx.lifecycle.lifecycleScope
import com.mivono.adapt.AutoSize
import com.mivono.base.ui.BaseActivity
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.toastShort
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.databinding.ActivityMarketBinding
import com.bradero.zgde.helper.PermissionsHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketActivity : BaseActivity<ActivityMarketBinding>() {

    private var lastBackPressTime: Long = 0

    override val layoutId: Int
        get() = R.layout.activity_market

    override var containerId: Int
        set(value) {}
        get() {
            return R.id.root_view
        }


    override fun onBackPressed() {
        if (currentFragment?.isAdded == true) {
            // A BaseFragment that returns true from onBackPressed consumes the press, so tryFinish
            // is not reached; MarketAgreement always returns true.
            if (currentFragment?.isDetached == false && currentFragment is BaseFragment<*>) {
                (currentFragment as BaseFragment<*>).also {
                    if (!it.onBackPressed())
                        tryFinish()
                }
                return
            }
        }
        tryFinish()
    }

    fun tryFinish() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 1000, 1900 and 2500 ms give a toast, then a toast (900 ms apart),
        // then an exit (600 ms apart), because every press resets lastBackPressTime.
        if (currentTime - lastBackPressTime < 800) {
            super.onBackPressed()
        } else {
            toastShort(R.string.tips_exit)
        }
        lastBackPressTime = currentTime
    }

    override fun onInit() {
        lifecycleScope.launch {
            // Waits 6 s before calling PermissionsHelper; lifecycleScope cancels the wait if the
            // activity is destroyed first.
            delay(6000)
            PermissionsHelper.initWithAgreePrivacy(this@MarketActivity)
        }
        AutoSize.adaptActivityDensity(this, App.autoSizeConfig())
        binding.bottomBar.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (currentTabId == checkedId) return@setOnCheckedChangeListener
            val position = when (checkedId) {
                R.id.radio_1 -> 0
                R.id.radio_2 -> 1
                R.id.radio_mine -> 2
                else -> binding.viewPager.childCount
            }
            binding.viewPager.adapter?.apply {
                if (position < itemCount)
                    binding.viewPager.setCurrentItem(position, true)
            }
            currentTabId = checkedId
        }
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MarketPagerAdapter(this)
    }

    /**
     * It starts at -1 so that the first real tab id is never treated as a repeat selection.
     */
    private var currentTabId = -1
}
