/*
 * Holds a non-null nickName and a nullable photoUrl, both defaulting to empty.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class BarrageModel(var nickName: String = "", var photoUrl: String? = "") : BaseBean()
