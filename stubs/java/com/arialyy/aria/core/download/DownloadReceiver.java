// Stand-in for the Aria download library: the download calls made for one object (its listener
// proxy registered by class name, as Aria's generated proxies are).
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public class DownloadReceiver {

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            AptNormalTaskListener<DownloadTask> proxy = (AptNormalTaskListener<DownloadTask>)
                    Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy").getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            AriaManager.getInstance().listeners.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no listener proxy for " + obj.getClass().getName(), e);
        }
    }

    public void unRegister() {
        AriaManager.getInstance().listeners.remove(obj);
    }

    public boolean taskExists(String url) {
        return AriaManager.getInstance().records.containsKey(url);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }

    /** A download being set up. */
    public static class HttpBuilderTarget {
        private static long lastId;
        private final String url;
        private String filePath;

        HttpBuilderTarget(String url) {
            this.url = url;
        }

        public HttpBuilderTarget setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * Aria checks storage permission and whether another task holds the path unless told to
         * skip those checks; this stub checks neither, so both calls do nothing.
         */
        public HttpBuilderTarget ignoreCheckPermissions() {
            return this;
        }

        public HttpBuilderTarget ignoreFilePathOccupy() {
            return this;
        }

        /** Records the task and starts it; returns its id. */
        public long create() {
            DownloadTask task = new DownloadTask(url, filePath);
            AriaManager.getInstance().records.put(url, task);
            task.start();
            synchronized (HttpBuilderTarget.class) {
                return ++lastId;
            }
        }
    }
}
