package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

/**
 * The share data of invite/shareUrl: the address and text to share, the poster background and the
 * user shown on it; message is what the invite page's QR popup encodes (the share address).
 */
data class ShareInfo(
    var url: String? = null,
    var content: String? = null,
    var message: String? = null,
    var backgroundUrl: String? = null,
    var nickname: String? = null,
    var photoUrl: String? = null,
    var userId: String? = null,
) : BaseBean()
