package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * One friend who bound the user's invite code, as the friends list and the invite page's three
 * recent avatars read it; status "1" is a valid friend.
 */
data class FirstFriend(
    var avatar: String? = null,
    var status: String? = null,
    var createTime: String = "",
    var phone: String = "",
    var userId: String = "",
) : BaseBean()
