// Stand-in for the Aria download library: the base of the listener proxies (Class$$DownloadListenerProxy)
// that pass a task's events to the registered object.
package com.arialyy.aria.core.scheduler;

public abstract class AptNormalTaskListener<TASK> {

    public void onTaskStart(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public void setListener(Object obj) {
    }
}
