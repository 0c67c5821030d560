/*
 * Tracks ad pacing in MMKV: per-user counters of skipped insert and static ads, a new-user flag
 * and a video counter, plus an in-memory queue of AdImage inserts waiting to render.
 * shouldShowInsert and shouldShowStatic read skip thresholds from GlobalInstance.commonConfig.
 * They cache those thresholds in insertSkip and staticSkip and compare them with the stored
 * counters. insertAdSkip and staticAdSkip raise the counters only up to the cached thresholds. A
 * should-show check must run first, or the cap is still 0 and nothing is counted.
 */
package com.bradero.zgde.helper.ad

import com.mivono.data_core.share.CoreMMKV
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.ad.base.AdImage
import environment.AdEnvironment
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object AdHelper {
    private const val KEY_IS_NEW_USER = "isNewUser"

    const val AD_STATIC_WIDTH = 303
    const val AD_STATIC_HEIGHT = 163

    const val AD_INSERT_WIDTH = 350
    const val AD_INSERT_HEIGHT = 650

    /**
     * 底部广告的bottomMargin
     */
    const val STATIC_BOTTOM_MARGIN = 572


    private var insertSkip = 0
    private var staticSkip = 0

    private const val KEY_INSERT_SKIP = "INSERT_SKIP"
    private const val KEY_STATIC_SKIP = "STATIC_SKIP"

    /**
     * The key is the prefix plus the current userId, so each user has a separate counter. An unset
     * key reads as 0.
     */
    private fun getInsertAdSkip(): Int {
        val key = "${KEY_INSERT_SKIP}-${GlobalInstance.userId}"
        return CoreMMKV.mmkv.decodeInt(key, 0)
    }

    private fun getStaticAdSkip(): Int {
        val key = "${KEY_STATIC_SKIP}-${GlobalInstance.userId}"
        return CoreMMKV.mmkv.decodeInt(key, 0)
    }

    private fun putVideo(count: Int) {
        CoreMMKV.mmkv.encode("videoCounter",count)
    }

    private fun setInsertSkip(skip: Int) {
        val key = "${KEY_INSERT_SKIP}-${GlobalInstance.userId}"
        synchronized(insertLocker) {
            CoreMMKV.mmkv.encode(key, skip)
        }
    }



    private fun setStaticSkip(skip: Int) {
        val key = "${KEY_STATIC_SKIP}-${GlobalInstance.userId}"
        staticLocker.withLock {
            CoreMMKV.mmkv.encode(key, skip)
        }
    }

    fun clearInsert() {
        insertCacheList.clear()
    }

    /**
     * Drains the queue oldest first, rendering each cached insert with its own mCadData. The loop
     * ends when removeFirstOrNull finds the list empty.
     */
    fun delayCallInsert() {
        while (true) {
            val insert = insertCacheList.removeFirstOrNull() ?: break
            insert.renderInsert(true, insert.mCadData)
        }
    }

    fun getVideoCount():Int{
             return CoreMMKV.mmkv.decodeInt("videoCounter",0)
    }

    /**
     * Stops at the cached cap. With insertSkip 3, the stored value goes 0, 1, 2, 3 and then stays
     * at 3, because 4 > 3.
     */
    fun insertAdSkip() {
        val skip = getInsertAdSkip() + 1
        if (skip > insertSkip) return
        setInsertSkip(skip)
    }

    fun isNewUser(): Boolean {
        return CoreMMKV.mmkv.decodeBool(KEY_IS_NEW_USER, true)
    }

    fun pushInsertCache(insert: AdImage) {
        insertCacheList.add(insert)
    }

    fun resetInsertAdSkip() {
        setInsertSkip(0)
    }

    fun resetStaticAdSkip() {
        setStaticSkip(0)
    }

    fun resetVideoCounter(){
         putVideo(0)
    }

    fun setNewUser(isNew: Boolean) {
        CoreMMKV.mmkv.encode(KEY_IS_NEW_USER, isNew)
    }

    /**
     * Returns false without a config or when insert ads are disabled. Otherwise it returns true
     * once the stored count reaches insertSkipTimes, and at that point a still-new user is marked
     * not new. A threshold of 0 shows immediately.
     */
    fun shouldShowInsert(): Boolean {
        val commonConfig = GlobalInstance.commonConfig ?: return false
        insertSkip = commonConfig.insertSkipTimes
        if (!commonConfig.showInsertAd) return false

        val insertAdSkip = getInsertAdSkip()

        val isNewUser = isNewUser()

        val insertSkipTimes = commonConfig.insertSkipTimes
        if (isNewUser && insertAdSkip >= insertSkipTimes) {
            setNewUser(false)
        }
        return insertAdSkip >= insertSkipTimes
    }

    fun shouldShowStatic(): Boolean {
        if (AdEnvironment.isDebug()) {
            return true
        }
        val commonConfig = GlobalInstance.commonConfig ?: return false
        staticSkip = commonConfig.staticSkipTimes
        // A threshold of 0 always shows and a negative one never does. Otherwise the count must
        // reach the threshold: with threshold 2, a count of 1 gives false and a count of 2 gives
        // true.
        return commonConfig.staticSkipTimes == 0 || (commonConfig.staticSkipTimes >= 0 && commonConfig.staticSkipTimes <= Int.MAX_VALUE && getStaticAdSkip() >= commonConfig.staticSkipTimes)
    }

    fun staticAdSkip() {
        val skip = getStaticAdSkip() + 1
        if (skip > staticSkip) return
        setStaticSkip(skip)
    }

    fun videoCounter(){
        val videoCount = getVideoCount() + 1
        putVideo(videoCount)
    }

    private val insertLocker = Object()
    private val staticLocker = ReentrantLock()


    private val insertCacheList = arrayListOf<AdImage>()

}
