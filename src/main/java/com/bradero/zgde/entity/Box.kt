/*
 * Holds showTime and disapTime as non-null Longs, both defaulting to 0.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class Box(var disapTime: Long = 0, var showTime: Long = 0) : BaseBean()
