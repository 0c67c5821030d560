/*
 * Parcelable bean with an optional ad list, a circleTime that defaults to zero, and an optional
 * noad TreeMap whose keys stay in sorted string order.
 */
package com.bradero.zgde.entity

import android.os.Parcelable

import com.mivono.data_core.model.BaseBean

import java.util.TreeMap

import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleBags(
    var ad: List<Int>? = null,
    var circleTime: Int = 0,
    var noad: TreeMap<String, Int>? = null
) : BaseBean(), Parcelable
