/*
 * Holds a video's id, name, thumb and url as a Parcelable value, with id defaulting to "0".
 */
package com.bradero.zgde.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleVideoBean(
    var id: String = "0",
    var name: String = "",
    var thumb: String = "",
    var url: String = ""
) : Parcelable
