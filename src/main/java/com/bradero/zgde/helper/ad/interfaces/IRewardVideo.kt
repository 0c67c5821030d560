/*
 * Callback base for a finished reward video, carrying its ecpm and optional identifiers.
 */
package com.bradero.zgde.helper.ad.interfaces

abstract class IRewardVideo {
    abstract fun videoComplete(
        ecpm: Int,
        sdkVersion: String = "",
        adId: Int = 0,
        hitId: String? = null
    )
}
