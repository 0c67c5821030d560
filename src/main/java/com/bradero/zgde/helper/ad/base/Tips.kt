/*
 * One toast segment: its text, a color for Color.parseColor, and a flag for a leading line break.
 */
package com.bradero.zgde.helper.ad.base

import com.mivono.data_core.model.BaseBean

data class Tips(var content: String, var color: String, var newline: Boolean) : BaseBean() {
}
