package com.bradero.zgde.business.profile

import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.databinding.FragmentAggBinding
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.clip.HClipboard
import app.logsettings.DebugLogSettings
import adlog.AdLog
import util.ClickDebouncer

/**
 * 彩蛋页面 ，用于显示各种信息，比如应用信息、用户信息、设备信息等。
 */
class EasterAggFragment : BaseFragment<FragmentAggBinding>() {
    override val layoutId: Int get() {
        return R.layout.fragment_agg
    }

    override fun onInit() {
        binding.swAppLog.run {
            isChecked = DebugLogSettings.showAppLog
            // Switching app logs also calls App.setAdEnabled, the same value tvAppInfo shows after
            // "锁区".
            setOnCheckedChangeListener { _, isChecked ->
                App.setAdEnabled(isChecked)
                DebugLogSettings.showAppLog = isChecked
            }
        }

        binding.swAdLog.run {
            isChecked = DebugLogSettings.showAdLog
            // Turns ad logging on or off at once and saves the choice for later starts.
            setOnCheckedChangeListener { _, isChecked ->
                AdLog.enabled = isChecked
                DebugLogSettings.showAdLog = isChecked
            }
        }

        // A saved oaid comes first, then the request header value, then an empty string, so the
        // text never shows null.
        val oaid = CoreMMKV.getMmkv().decodeString("oaid", Common.getHeaders()["oaid"]?.toString() ?: "")

        binding.tvAppInfo.text =
            "锁区：${App.isAdEnabled()}\n渠道信息：${DeviceInfo.getChannel()}"
        // Build details are fixed text, not read from the installed package.
        binding.tvBuildInfo.text =
            "打包信息：\nFlavor:ks\nVersionCode:1130\nVersionName:1.1.3\nBuildType:production"
        binding.tvUserInfo.text =
            "用户信息：\nuserid:${GlobalInstance.getUserId()}\naccessKey:${GlobalInstance.getAccessKey()}\n是否游客:${GlobalInstance.isWxBindRequired()}"
        binding.tvDeviceInfo.text =
            "设备信息：\nandroidId：${DeviceInfo.getAndroidId()}\nmacAddress：${DeviceInfo.getMacAddress()}\noaid:$oaid"


        // Each block copies its own text to the clipboard on a debounced tap, so a quick double
        // tap copies once.
        ClickDebouncer.debounceClick(binding.tvAppInfo) {
            HClipboard.copy(binding.tvAppInfo.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvBuildInfo) {
            HClipboard.copy(binding.tvBuildInfo.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvUserInfo) {
            HClipboard.copy(binding.tvUserInfo.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvDeviceInfo) {
            HClipboard.copy(binding.tvDeviceInfo.text.toString())
            Toast.show("复制成功")
        }
    }
}
