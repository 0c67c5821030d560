/*
 * Holds one barrage item's content and image strings, both nullable and defaulting empty.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class BarrageEntity(var content: String? = "", var image: String? = "") : BaseBean()
