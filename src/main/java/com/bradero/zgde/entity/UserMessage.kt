/*
 * Wraps a UserData, defaulting to an empty one rather than null.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class UserMessage(
    var userData: UserData? = UserData()
):BaseBean()
