/*
 * Account summary: amount, restriction and anonymous flags, profile, invite visibility, grade with
 * current and next-grade video counts.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class UserData(
    var amount: Int? = 0,
    var anonymousUser: Boolean = false,
    var isRestricted: Boolean? = false,
    var nickName: String? = null,
    var photoUrl: String? = "",
    var qQCode: String? = "",
    var showInvite: Boolean? = false,
    var userId: Int? = 0,
    var userGrade:Int? = 0,
    var nextGradeVideo:Int? = 0,
    var curVideoNum:Int? = 0
): BaseBean()
