/*
 * Shows a forced-upgrade screen that downloads a new APK through Aria and installs it, while both
 * close buttons end the whole app. onInit registers the fragment with Aria and wires the three
 * buttons, and onDestroyView unregisters it. A tap on update creates a download into filesDir.
 * Aria's callbacks then arrive through the listener proxy and drive the progress bar and button
 * through start, running, cancel, fail and complete. Each callback first drops tasks whose key is
 * not this version's downloadUrl.
 */
package com.bradero.zgde.business.update

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.UpgradeMustBinding
import com.bradero.zgde.entity.VersionCheckEntity
import com.bradero.zgde.helper.hit.HHit
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.WxSupport
import java.io.File

class OverlayUpdateMust @JvmOverloads constructor(private val versionInfo: VersionCheckEntity? = null) : BaseFragment<UpgradeMustBinding>() {

    private var taskId = -1L
    /**
     * Raised in handleStart and cleared on cancel, fail or complete; while set, a tap on update
     * starts no second download.
     */
    private var downloading = false

    // Finishes every task of the app and kills its own process
    private fun killApp() {
        val mActivityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mAppTaskList = mActivityManager.appTasks
        for (mAppTask in mAppTaskList) {
            mAppTask.finishAndRemoveTask()
        }
        // The app's tasks are removed first; killProcess then ends this process, so nothing after
        // it runs.
        mActivityManager.killBackgroundProcesses(requireActivity().packageName)
        Process.killProcess(Process.myPid())
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.ivClose,
            R.id.exit -> {
                killApp()
            }
            R.id.ivUpdate -> {
                binding.ivUpdate.isEnabled = false
                if (downloading) return
                val downloadUrl = versionInfo?.downloadUrl
                if (downloadUrl != null) {
                    // The file name is the part after the last slash: a URL ending in
                    // /dl/app-2.apk gives app-2.apk, and a URL with no slash is used whole, since
                    // lastIndexOf returns -1.
                    val apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)
                    val apkFile = File(requireActivity().filesDir, apkName)
                    // A task Aria already holds for this URL has its record deleted first, so
                    // create() starts a new download to the same path.
                    if (Aria.download(this).taskExists(downloadUrl)) Aria.get(requireActivity()).delRecord(1, apkFile.absolutePath, true)
                    taskId = Aria.download(this).load(downloadUrl).setFilePath(apkFile.absolutePath).ignoreCheckPermissions().ignoreFilePathOccupy().create()
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.__upgrade_must
    }

    fun updateProgress(task: DownloadTask) {
        // Aria tasks are matched by their URL key; with no versionInfo nothing matches, so the
        // callback is ignored.
        if (versionInfo?.downloadUrl != task.key) return
        // Views are touched only inside a Main-dispatcher coroutine, because the callback thread
        // is not assumed to be the main one.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.max = 100
            binding.progressBar.progress = task.percent
        }
    }

    fun handleCancel(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.ivUpdate.isEnabled = true
            binding.ivUpdate.setImageResource(R.mipmap.btn_update_now)
            Toast.show("下载取消，请重试")
        }
    }

    fun handleComplete(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        if (isDetached) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.ivUpdate.isEnabled = true
            binding.ivUpdate.setImageResource(R.mipmap.btn_update_now)
            downloading = false
            // The install runs only for a task Aria reports as complete, and only while the
            // fragment is still attached to its activity.
            if (task.isComplete) {
                binding.progressBar.progress = 100
                if (isAdded && !isDetached) {
                    WxSupport.installApk(task.filePath, requireActivity())
                }
            }
        }
    }

    fun handleFail(task: DownloadTask, ex: Exception?) {
        if (versionInfo?.downloadUrl != task.key) return
        // An exception that comes with the failure is reported to Bugly before the button is reset
        // for a retry.
        if (ex != null) CrashReport.postCatchedException(ex, ThreadUtils.buglyThread)
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.ivUpdate.isEnabled = true
            binding.ivUpdate.setImageResource(R.mipmap.btn_update_now)
            Toast.show("下载失败，请重试")
        }
    }

    fun handleStart(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.VISIBLE
            binding.ivUpdate.setImageResource(R.mipmap.btn_updating)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Paired with register in onInit, so the fragment stops receiving Aria callbacks once its
        // views go away.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    override fun onInit() {
        HHit.appPageView("强制升级")
        Aria.download(this).register()
        binding.ivClose.setOnClickListener(this)
        binding.exit.setOnClickListener(this)
        binding.ivUpdate.setOnClickListener(this)
        // The local copy lets the nullable property smart-cast inside the check.
        val versionInfo = versionInfo
        if (null != versionInfo) {
            if (versionInfo.desc != null){
                binding.tvDesc.text = versionInfo.desc
            }
        }
    }
}
