package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The server's answer to a watched reward video: the red-bag reward, the gold and the saving the
 * game is told about.
 */
data class AdReward(
    var reward: Int? = 0,
    var gold: Int? = 0,
    var saving: Int? = 0
) : BaseBean()
