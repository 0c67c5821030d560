/*
 * Downloads one video's URL into the shared cache directory and records in MMKV whether the
 * download finished. VideoCacheManager reuses each instance: it sets video and used = true, then
 * hands it to its executor. While run executes, the video sits in VideoCacheManager.cachingVideos
 * so it is not submitted again. At the end run clears its counters and sets used back to false,
 * which is what makes the instance eligible for the next video.
 */
package app.videocache

import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.entity.SimpleVideoBean
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class CacheRunnable(
    var video: SimpleVideoBean,
    @Volatile var used: Boolean = false
) : Runnable {

    private var totalBytes = 0L
    private var downloadedBytes = 0L

    /**
     * Equality and hashCode both follow the two mutable fields, so an instance compares and hashes
     * differently after the manager reassigns its video or flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheRunnable) return false

        if (video != other.video) return false
        if (used != other.used) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * video.hashCode() + used.hashCode()
    }

    override fun run() {
        var connection: HttpURLConnection? = null
        var os: FileOutputStream? = null
        try {
            VideoCacheManager.cachingVideos.add(video)
            val url = URL(video.url)
            connection = url.openConnection() as? HttpURLConnection ?: throw java.io.IOException("not http: $url")
            connection.requestMethod = "GET"
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.connect()
            val dir = File(VideoCacheManager.getCacheDirPath())
            dir.mkdirs()
            val file = File(dir, VideoCacheManager.getFileName(video.url) + ".mp4")
            if (!file.exists()) file.createNewFile()
            os = FileOutputStream(file)
            val buff = ByteArray(1024 * 4)
            var bytes = 0
            // contentLength is -1 when the server sends no length, so totalBytes can never match
            // downloadedBytes and the video is not marked complete.
            totalBytes = connection.contentLength.toLong()
            val code = connection.responseCode

            // Only a 200 or 206 body is copied; any other code leaves the file that
            // FileOutputStream has just created or truncated empty.
            if ((code == HttpURLConnection.HTTP_OK) || (code == HttpURLConnection.HTTP_PARTIAL)) {
                while (true) {
                    bytes = connection.inputStream.read(buff)
                    if (bytes != -1) {
                        os.write(buff, 0, bytes)
                        downloadedBytes += bytes
                    } else break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // a non-2xx answer has no input stream: its close throws, and must not skip the
                // other two
                runCatching { connection?.inputStream?.close() }
                connection?.disconnect()
                os?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even after an exception, so a download counts as complete only when bytes arrived
        // and their count matches the reported length.
        if (downloadedBytes > 0 && downloadedBytes == totalBytes) {
            // The key is the same name used for the file, which getPlayableVideoUrl checks
            // together with the file's existence.
            CoreMMKV.mmkv.encode(VideoCacheManager.getFileName(video.url), true)
        }
        VideoCacheManager.cachingVideos.remove(video)
        downloadedBytes = 0
        totalBytes = 0
        // Cleared last, after the counters are zeroed, because getCanUsedRunnable hands out any
        // instance whose used flag is false.
        used = false
    }

    override fun toString(): String {
        return "CacheRunnable(video=$video, used=$used)"
    }
}
