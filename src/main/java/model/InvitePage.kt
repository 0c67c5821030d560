/*
 * Holds one page's list of friends, null until set, and a total count, 0 until set.
 */
package model

import com.bradero.zgde.entity.FirstFriend
import com.mivono.data_core.model.BaseBean

/**
 * One page of the user's invited friends (invite/page).
 */
class InvitePage : BaseBean() {
    var list: ArrayList<FirstFriend>? = null
    var total: Int = 0
}
