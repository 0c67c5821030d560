/*
 * Holds ad configuration: nullable Int fields named after ad formats plus three app-id strings,
 * defaulting to 0 or empty.
 */
package com.bradero.zgde.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidAdConf(
    var banner: Int? = 0,
    var fixedImage: Int? = 0,
    var fullVideo: Int? = 0,
    var gdtAppId: String? = "",
    var insert: Int? = 0,
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0,
    var splash: Int? = 0,
    var staticImage: Int? = 0,
    var largeImage: Int? = 0,
    var ttAppId: String? = ""
) : BaseBean(), Parcelable
