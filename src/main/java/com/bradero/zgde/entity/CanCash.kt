/*
 * Holds bagCash and goldCash as nullable Ints, each defaulting to 0.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class CanCash(var bagCash: Int? = 0, var goldCash: Int? = 0) : BaseBean()
