/*
 * Two switches toggle app logging and ad logging. Each writes the new state to the live logger and
 * to DebugLogSettings, so the switch shows the saved state on the next visit. Four text blocks
 * list channel, build, user and device details. Each block copies its own full text to the
 * clipboard on a debounced tap, then shows a toast.
 */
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
        binding.appLogSwitch.run {
            // The saved state is set before the listener is attached, so restoring it does not run
            // the toggle code.
            isChecked = DebugLogSettings.isShowAppLog
            // Switching app logs turns the app's log output on or off and saves the choice.
            setOnCheckedChangeListener { _, isChecked ->
                App.setLoggingEnabled(isChecked)
                DebugLogSettings.isShowAppLog = isChecked
            }
        }

        binding.logSwitch.run {
            isChecked = DebugLogSettings.isShowAdLog
            setOnCheckedChangeListener { _, isChecked ->
                AdLog.enabled = isChecked
                DebugLogSettings.isShowAdLog = isChecked
            }
        }

        // A stored oaid takes precedence. If none is stored, the value from Common.headers is
        // used, or an empty string when that is null too.
        val oaid = CoreMMKV.mmkv.decodeString("oaid", Common.headers["oaid"]?.toString() ?: "")

        binding.tvItem1.text =
            "锁区：${App.isPushEnabled}\n渠道信息：${DeviceInfo.channel}"
        // The build details are fixed literals, not read from the running package.
        binding.tvItem2.text =
            "打包信息：\nFlavor:ks\nVersionCode:1130\nVersionName:1.1.3\nBuildType:production"
        binding.tvItem3.text =
            "用户信息：\nuserid:${GlobalInstance.userId}\naccessKey:${GlobalInstance.accessKey}\n是否游客:${GlobalInstance.isWxBindRequired}"
        binding.tvItem4.text =
            "设备信息：\nandroidId：${DeviceInfo.androidId}\nmacAddress：${DeviceInfo.macAddress}\noaid:$oaid"


        // Each copy reads the view's text at tap time, so the label lines are included along with
        // the values.
        ClickDebouncer.debounceClick(binding.tvItem1) {
            HClipboard.copy(binding.tvItem1.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvItem2) {
            HClipboard.copy(binding.tvItem2.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvItem3) {
            HClipboard.copy(binding.tvItem3.text.toString())
            Toast.show("复制成功")
        }
        ClickDebouncer.debounceClick(binding.tvItem4) {
            HClipboard.copy(binding.tvItem4.text.toString())
            Toast.show("复制成功")
        }
    }
}
