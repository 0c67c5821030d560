/*
 * Function forms of the dp-to-px extensions, for callers that prefer a plain call.
 */
package com.mivono.extension.view

/** dp to px in the function form, through the Int.dp2px()/Float.dp2px() extensions. */
fun dp2px(dp: Int): Float = dp.dp2px()

fun dp2px(dp: Float): Float = dp.dp2px()
