/*
 * Carries a single on/off flag; @Keep retains the class under shrinking.
 */
package com.bradero.zgde.entity

import androidx.annotation.Keep

@Keep
data class GameVoice(var on: Boolean)
