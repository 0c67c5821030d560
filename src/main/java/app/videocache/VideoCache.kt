package app.videocache

import com.bradero.zgde.entity.SimpleVideoBean

/**
 * The promo video currently shown by the fake video page; set from the server's list the first time.
 */
object VideoCache {

    private var current: SimpleVideoBean? = null

    fun getCurrent(): SimpleVideoBean? = current

    fun setCurrent(video: SimpleVideoBean?) {
        current = video
    }
}
