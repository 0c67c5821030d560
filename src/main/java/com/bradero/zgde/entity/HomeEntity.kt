/*
 * Home-screen payload mapped from JSON, with every field nullable and defaulted.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

data class HomeEntity(
    var box: Box? = null,
    var canCash: CanCash? = null,
    var circleBags: CircleBags? = null,
    var falseTouch: Int? = 0,
    @SerializedName("forceWinTimes") var falseTouchIgnore: Int? = 0,
    @SerializedName("boxLeftTimes") var lave: Int? = 0,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var newerBag: Int? = 0,
    var newerGold: Int? = 0,
    var taskRev: Int? = 0,
    var maxGoldRange: ArrayList<Int>? = null
) : BaseBean()
