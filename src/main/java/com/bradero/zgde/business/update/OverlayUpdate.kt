/*
 * Shows a suggested-upgrade overlay with the version and description, then downloads downloadUrl
 * into the app's filesDir when update is tapped. It registers with Aria in onInit and unregisters
 * in onDestroyView. Between those two calls, Aria's task events reach the onTask* methods. Those
 * methods accept only the task whose key equals downloadUrl, and they update e, c and the shared
 * downloading flag on the main thread. Once the task completes, they hand the file to
 * WxSupport.install.
 */
package com.bradero.zgde.business.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.UpgradeBinding
import com.bradero.zgde.entity.VersionCheckEntity
import com.bradero.zgde.helper.hit.HHit
import com.tencent.bugly.crashreport.CrashReport
import app.util.WxSupport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * If versionEntity or its downloadUrl is null, an update tap disables c and starts nothing, and
 * every task callback returns at its key check.
 */
class OverlayUpdate @JvmOverloads constructor(private val versionEntity: VersionCheckEntity? = null) :
    BaseFragment<UpgradeBinding>() {
    override val layoutId: Int
        get() = R.layout.__upgrade

    /**
     * onTaskStart sets this to true, and cancel, complete and fail set it back to false. While it
     * is true, update taps return early.
     */
    private var downloading = false
    override fun onInit() {
        Aria.download(this).register()
        binding.run {
            HHit.appPageView("建议升级")
            a.setOnClickListener(this@OverlayUpdate)
            c.setOnClickListener(this@OverlayUpdate)

            versionEntity?.version?.let {
                h.text = "V$it"
            }

            versionEntity?.desc?.let {
                g.text = it
            }
        }
    }


    override fun click(v: View) {
        super.click(v)
        binding.run {
            when (v.id) {
                R.id.ivClose -> {
                    remove()
                }

                R.id.ivUpdate -> {
                    // c is disabled on every update tap and is turned back on only by the cancel,
                    // complete or fail callbacks.
                    c.isEnabled = false
                    if (downloading) {
                        return
                    }
                    versionEntity?.downloadUrl?.also { url ->
                        val fileName = url.substring(url.lastIndexOf("/") + 1)
                        val file = File(requireActivity().filesDir, fileName)
                        // When a task already exists for this url, the stored record for the same
                        // file path is cleared, with the true flag, before create() starts a new
                        // task.
                        if (Aria.download(this@OverlayUpdate).taskExists(url)) {
                            // 1：下载任务记录
                            Aria.get(requireActivity())
                                .delRecord(1, file.absolutePath, true)
                        }
                        downloadTaskId = Aria.download(this@OverlayUpdate)
                            .load(url)
                            .setFilePath(file.absolutePath)
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .create()
                    }
                }
            }
        }
    }

    private var downloadTaskId = -1L

    override fun onBackPressed(): Boolean = false

    fun onTaskRunning(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // Launching in lifecycleScope on Dispatchers.Main keeps view changes on the main thread,
        // and they are cancelled once the lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.run {
                e.max = 100
                e.progress = task.percent
            }
        }
    }

    fun onTaskCancel(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.run {
                c.isEnabled = true
                c.setImageResource(R.mipmap.btn_update_now)
                Toast.show("下载取消，请重试")
            }
        }
    }

    fun onTaskComplete(task: DownloadTask) {

        if (versionEntity?.downloadUrl != task.key) {
            return
        }

        // Fragment 已分离时直接返回
        if (isDetached) return

        lifecycleScope.launch(Dispatchers.Main) {
            binding.run {
                c.isEnabled = true
                c.setImageResource(R.mipmap.btn_update_now)

                downloading = false
                // Progress is set to 100 and the file at task.filePath is installed only if the
                // task reports isComplete.
                if (task.isComplete) {
                    e.progress = 100

                    // 再次检查是否已添加到 Activity 且未分离
                    if (isAdded && !isDetached) {
                        WxSupport.install(task.filePath, requireActivity())
                    }
                }
            }
        }
    }

    fun onTaskFail(task: DownloadTask, e: Exception?) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // A non-null failure exception is sent to Bugly on ThreadUtils.buglyThread. The button is
        // reset either way.
        e?.also { CrashReport.postCatchedException(it, ThreadUtils.buglyThread) }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.run {
                c.isEnabled = true
                c.setImageResource(R.mipmap.btn_update_now)
                Toast.show("下载失败，请重试")
            }
        }
    }

    fun onTaskStart(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            binding.run {
                e.max = 100
                e.progress = 0
                e.visibility = View.VISIBLE
                c.setImageResource(R.mipmap.btn_updating)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering before super.onDestroyView stops Aria from delivering events to this
        // fragment once its view is gone.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }
}
