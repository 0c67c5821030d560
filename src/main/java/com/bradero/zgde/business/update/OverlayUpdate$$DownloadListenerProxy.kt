/*
 * Forwards each Aria download event to the method of the same name on the OverlayUpdate held in
 * obj. setListener must run before any event arrives, and passing any other type there throws
 * ClassCastException.
 */
package com.bradero.zgde.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `OverlayUpdate$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: OverlayUpdate
    override fun onTaskCancel(task: DownloadTask) {
        obj.onTaskCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onTaskComplete(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.onTaskFail(task, e)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onTaskRunning(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.onTaskStart(task)
    }

    override fun setListener(o: Any) {
        obj = o as OverlayUpdate
    }
}
