/*
 * Decides whether a video plays from the local cache or from its URL, and starts background
 * downloads for uncached videos. getPlayableVideoUrl returns the cached .mp4 path only when the
 * MMKV flag and the file both exist; otherwise it calls submit and returns the original URL. Under
 * a shared lock, submit takes a CacheRunnable from a pool of at most 16 and gives it to the
 * executor. If no runnable is free or the executor rejects it, the video goes onto a stack capped
 * at 32 entries. A daemon timer drains that stack. It starts on the first getPlayableVideoUrl call
 * and moves one parked video into a free runnable each time it runs.
 */
package app.videocache

import android.os.Environment
import app.digest.Md5Utils
import app.util.TLogger
import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.application.App
import com.bradero.zgde.entity.SimpleVideoBean
import java.io.File
import java.util.Collections
import java.util.Stack
import java.util.TimerTask
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.Timer

object VideoCacheManager {
    private val cacheDir by lazy {
        val cacheDir = App.instance.cacheDir.absolutePath
        // External cache is used when storage is mounted or not removable, and falls back to
        // internal cache if externalCacheDir is null.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
            (App.instance.externalCacheDir?.absolutePath ?: cacheDir) + File.separator + "videoCache"
        else
            cacheDir + File.separator + "videoCache"
    }
    private val lock by lazy {
        ReentrantLock()
    }
    private val blockStack by lazy {
        Stack<SimpleVideoBean>()
    }
    private val executor by lazy {
        // A SynchronousQueue holds no tasks, so execute either starts or reuses a thread or throws
        // RejectedExecutionException once all 16 threads are busy.
        ThreadPoolExecutor(5, 16, 60L, TimeUnit.SECONDS, SynchronousQueue())
    }
    private val runnableList by lazy {
        CacheRunnableList()
    }
    val cachingVideos by lazy {
        Collections.synchronizedSet(HashSet<SimpleVideoBean>())
    }
    /**
     * Lazy, so the timer starts only when mTimer is first read in getPlayableVideoUrl. It first
     * fires after 3 s and then every 5 s.
     */
    private val mTimer by lazy {
        Timer("pollingTimer", true).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    TLogger.log("pollingTimer:blockStack.size=${blockStack.size}")
                    if (!blockStack.empty()) {
                        lock.lock()
                        // When no runnable is free, nothing is popped and the stack waits for the
                        // next tick. The newest parked video is taken first, and one that is
                        // already caching is popped and dropped.
                        runnableList.getCanUsedRunnable()?.let { runnable ->
                            val video = blockStack.pop()
                            if (!cachingVideos.contains(video)) {
                                runnable.video = video
                                runnable.used = true
                                try {
                                    executor.execute(runnable)
                                } catch (e: RejectedExecutionException) {
                                    e.printStackTrace()
                                    runnable.used = false
                                }
                            }
                        }
                        lock.unlock()
                    }
                }
            }, 3000, 5000)
        }
    }

    fun submit(video: SimpleVideoBean) {
        lock.lock()
        val runnable = runnableList.getCanUsedRunnable()
        if (runnable != null) {
            runnable.video = video
            runnable.used = true
            try {
                executor.execute(runnable)
                lock.unlock()
                return
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
                runnable.used = false
            }
        }
        // No runnable could take the video: park it for the polling timer
        if (blockStack.size >= 32) {
            blockStack.removeAt(0)
        }
        blockStack.push(video)
        lock.unlock()
    }

    fun getFileName(origin: String): String {
        return Md5Utils.getMd5Sum(origin)
    }

    fun getCacheDirPath(): String {
        return cacheDir
    }

    fun getPlayableVideoUrl(video: SimpleVideoBean): String {
        // Read only to start the polling timer.
        mTimer
        return if (CoreMMKV.mmkv.decodeBool(getFileName(video.url), false) &&
            File(cacheDir + File.separator + getFileName(video.url) + ".mp4").exists()) {
            cacheDir + File.separator + VideoCacheManager.getFileName(video.url) + ".mp4"
        } else {
            // Prevents a second download of a video while one is running. Videos that are only
            // parked on the stack are not in this set.
            if (!cachingVideos.contains(video)) {
                submit(video)
            }
            video.url
        }
    }

    /**
     * Runnable list that never grows beyond [maxSize] entries.
     */
    class CacheRunnableList : ArrayList<CacheRunnable>() {
        private val maxSize = 16

        override fun add(element: CacheRunnable): Boolean {
            // Once 16 entries exist, adds are refused and return false.
            return if (size < maxSize) super.add(element) else false
        }

        override fun add(index: Int, element: CacheRunnable) {
            // Inserts at or past capacity are silently ignored.
            if (size < maxSize && index < maxSize) {
                super.add(index, element)
            }
        }

        override fun addAll(elements: Collection<CacheRunnable>): Boolean {
            return if (size < maxSize) {
                // Extra elements are cut off. With 14 entries, adding 5 keeps only the first 2.
                if (size + elements.size <= maxSize) super.addAll(elements)
                else super.addAll(elements.toMutableList().subList(0, maxSize - size))
            } else false
        }

        /**
         * Creates a new runnable while below capacity, otherwise returns an idle one or null.
         */
        fun getCanUsedRunnable(): CacheRunnable? {
            // Below capacity a new runnable is always created, even if idle ones exist, so the
            // pool grows to 16 before any is reused. Once full, this returns the first idle
            // runnable or null when all are busy.
            if (size >= maxSize) {
                return firstOrNull { !it.used }
            }
            val runnable = CacheRunnable(SimpleVideoBean())
            add(runnable)
            return runnable
        }
    }
}
