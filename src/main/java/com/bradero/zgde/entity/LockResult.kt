/*
 * Holds a lock key and whether it is locked. They default to an empty string and false.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class LockResult(
    var lockKey: String = "",
    var locked: Boolean = false,
) : BaseBean()
