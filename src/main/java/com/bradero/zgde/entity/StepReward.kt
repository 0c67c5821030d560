/*
 * Parcelable value holding a firstRange integer list and two integer limits.
 */
package com.bradero.zgde.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StepReward(
    var firstRange: List<Int>,
    var firstLimit: Int,
    var secondLimit: Int
) : Parcelable
