package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The once-reward block of the invite data; InviteDataModel keeps it unread.
 */
class OnceReward : BaseBean()
