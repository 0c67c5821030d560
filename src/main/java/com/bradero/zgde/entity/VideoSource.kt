/*
 * Video source payload; isInner maps to JSON key "dsp", and both lists default to empty.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

data class VideoSource (
    @field:SerializedName("dsp")
    var isInner: Boolean = false,
    var video: List<String>? = emptyList(),
    var videoList: List<Any>? = emptyList()
) : BaseBean()
