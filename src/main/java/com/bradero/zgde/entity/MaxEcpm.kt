/*
 * Holds a single integer field, dmp, which defaults to zero.
 */
package com.bradero.zgde.entity

import androidx.annotation.Keep

@Keep
data class MaxEcpm(
    var dmp:Int = 0
)
