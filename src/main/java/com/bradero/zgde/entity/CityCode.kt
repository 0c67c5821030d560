/*
 * Wraps one required cityCode integer, which @Keep protects from removal or renaming during code
 * shrinking.
 */
package com.bradero.zgde.entity

import androidx.annotation.Keep

@Keep
data class CityCode(
    var cityCode: Int
)
