/*
 * Forwards Aria's download events to the OverlayUpdateMust it was given: start, running, cancel,
 * complete and fail each go to the matching handler. setListener must run before any event,
 * because obj is lateinit and the cast rejects any other type.
 */
package com.bradero.zgde.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `OverlayUpdateMust$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: OverlayUpdateMust

    override fun onTaskCancel(task: DownloadTask) {
        obj.handleCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.handleComplete(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.handleFail(task, e)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.updateProgress(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.handleStart(task)
    }

    override fun setListener(o: Any) {
        obj = o as OverlayUpdateMust
    }
}
