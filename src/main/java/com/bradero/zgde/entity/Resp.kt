/*
 * Carries a response message and success flag, either possibly null.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class Resp(
    var message: String?,
    var success: Boolean?
) : BaseBean()
