/*
 * Converts between dp, sp and pixels using the system display metrics, which are read once and
 * cached in displayMetrics.
 */
package com.mivono.extension.view

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

fun Float.dp2px() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

fun Int.sp2px() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), displayMetrics)

fun Int.dp2px() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics)

fun Float.sp2px() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels

val screenWidth get() = displayMetrics.widthPixels

/**
 * Rounds by adding 0.5 before truncating: at density 3, 100 px gives 33.3 + 0.5 = 33.8, so the
 * result is 33.
 */
fun Int.px2dp() = (this / displayMetrics.density + 0.5f).toInt()

fun Int.px2sp() = (this / displayMetrics.scaledDensity + 0.5f).toInt()
