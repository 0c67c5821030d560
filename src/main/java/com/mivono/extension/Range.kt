package com.mivono.extension

import kotlin.math.max
import kotlin.math.min

/** Clamps value into [min, max]; max wins when min > max. */
fun range(value: Float, min: Float, max: Float): Float = min(max(value, min), max)
