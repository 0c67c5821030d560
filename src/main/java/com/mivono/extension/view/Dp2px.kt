package com.mivono.extension.view

import android.content.res.Resources
import android.util.TypedValue

/** dp to px on the system display, as the Int.dp2px()/Float.dp2px() extensions do. */
fun dp2px(dp: Int): Float = dp2px(dp.toFloat())

fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
