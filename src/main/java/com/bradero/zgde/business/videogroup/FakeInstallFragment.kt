package com.bradero.zgde.business.videogroup

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.databinding.FragmentFakeInstallBinding
import com.unity3d.player.bridge.EventHandler
import app.util.AppUtils.runDelayed as delayThen

class FakeInstallFragment : BaseFragment<FragmentFakeInstallBinding>() {
    override val layoutId: Int get() = R.layout.fragment_fake_install
    override fun onInit() = binding.run {
        ivInstall.setOnClickListener(this@FakeInstallFragment)
        ivCancel.setOnClickListener(this@FakeInstallFragment)
        ivOpen.setOnClickListener(this@FakeInstallFragment)
        ivFinish.setOnClickListener(this@FakeInstallFragment)
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_install -> {
                binding.apply {
                    ivInstall.visibility = View.INVISIBLE
                    ivCancel.visibility = View.INVISIBLE
                    tvTips.visibility = View.VISIBLE
                    tvTips.setText("正在安装...")
                    delayThen(lifecycleScope, 2000) { showInstallFinished() }
                    ivLoading.visibility = View.VISIBLE
                    ivLoading.playAnimation()
                }
            }
            R.id.iv_cancel -> remove()

            R.id.iv_finish -> remove()

            R.id.iv_open -> {
                CoreMMKV.mmkv.clearAll()
                EventHandler.clearCache(false)
                startActivity(Intent(context, SplashActivity::class.java))
                delayThen(lifecycleScope, 2000) { remove() }
            }
        }
    }

    private fun FakeInstallFragment.showInstallFinished() = binding.run {
        ivLoading.visibility = View.INVISIBLE
        ivFloat.setImageResource(R.mipmap.fake_right)
        ivFloat.visibility = View.VISIBLE
        tvTips.setText("安装完成")
        ivOpen.visibility = View.VISIBLE
        ivFinish.visibility = View.VISIBLE
        ivLoading.progress = 0f
    }
}
