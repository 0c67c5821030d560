/*
 * Runs VideoCacheManager against the test server. The first request for a video returns its remote
 * URL while a download runs, and later requests get the local file once the MMKV flag for its file
 * name is set. Each test starts from AppRun.reset().
 */
package app.videocache

import com.bradero.zgde.AppRun
import com.bradero.zgde.entity.SimpleVideoBean
import com.bradero.zgde.stub.StubServer
import com.mivono.data_core.share.CoreMMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The video cache against the stand-in server's video files.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCacheTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        AppRun.reset()
        server = AppRun.server
    }

    private fun video(id: String) = SimpleVideoBean(id, "v$id", "", server.baseUrl() + "static/video/$id.mp4")

    private fun cached(video: SimpleVideoBean) = CoreMMKV.mmkv.decodeBool(VideoCacheManager.getFileName(video.url), false)

    @Test
    fun aVideoIsDownloadedOnceThenServedFromTheCache() {
        val video = video("1")
        assertEquals(video.url, VideoCacheManager.getPlayableVideoUrl(video))
        AppRun.waitFor { cached(video) }

        val path = VideoCacheManager.getPlayableVideoUrl(video)
        assertEquals(VideoCacheManager.getCacheDirPath() + File.separator + VideoCacheManager.getFileName(video.url) + ".mp4", path)
        // The served file is 32 KiB and the server saw one request for it, so the second call read
        // the cache.
        assertEquals(32 * 1024L, File(path).length())
        assertEquals(1, server.count("/static/video/1.mp4"))
    }

    @Test
    fun aDownloadThatNeverConnectedIsNotTakenAsCached() {
        val video = video("2")
        server.offline()
        try {
            assertEquals(video.url, VideoCacheManager.getPlayableVideoUrl(video))
            // The sleep gives the download time to start and fail before the wait for it to leave
            // cachingVideos; finally brings the server back for later tests.
            Thread.sleep(300)
            AppRun.waitFor { !VideoCacheManager.cachingVideos.contains(video) }
        } finally {
            server.online()
        }
        assertEquals(false, cached(video))
        assertEquals(video.url, VideoCacheManager.getPlayableVideoUrl(video))
    }
}
