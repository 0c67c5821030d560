/*
 * @Keep guards against shrinking; holds a result plus optional counts.
 */
package com.bradero.zgde.entity

import androidx.annotation.Keep

@Keep
data class ResultCall(
    var result: String,
    var redBag: Int? = 0,
    var gold: Int? = 0,
    var value: Int? = 0,
    var saving: Int? = 0
)
