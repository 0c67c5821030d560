/*
 * Extension helpers for views: Glide image loading, freeing of bitmap drawables, removal from the
 * parent, visibility shortcuts, and a decode of a drawable resource scaled to the view's width.
 */
package com.mivono.extension.view

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.RawRes
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivono.base.glide.GlideApp

fun ImageView.load(url: String) {
    GlideApp.with(context).load(url).into(this)
}

/**
 * R.drawable.***
 */
fun ImageView.load(@DrawableRes @NonNull @RawRes resId: Int) {
    GlideApp.with(context).load(resId).into(this)
}

/**
 * 加载图片，可选圆角
 */
fun ImageView.load(what: Any, roundCornerDp: Int = 0) {
    // The corner radius is given in dp and cut to whole pixels, so 8 dp at density 2 becomes a 16
    // px radius; zero or less loads without rounding.
    if (roundCornerDp > 0) {
        GlideApp.with(context).load(what).transform(RoundedCorners(roundCornerDp.dp2px().toInt())).into(this)
    } else {
        GlideApp.with(context).load(what).into(this)
    }
}

/**
 * 清除资源
 */
fun ImageView.recycle() {
    recycleBitmap()
    recycleBackground()
}

/** 清除背景 */
fun ImageView.recycleBackground() {
    val d = background
    // Only bitmap drawables are freed, and the background is cleared after recycling so the view
    // does not draw the recycled bitmap.
    if (d is BitmapDrawable) {
        d.bitmap?.recycle()
        background = null
    }
}

/** 清除图片 */
fun ImageView.recycleBitmap() {
    val d = drawable
    if (d is BitmapDrawable) {
        d.bitmap?.recycle()
        setImageDrawable(null)
    }
}

fun View.removeFromParent() {
    try {
        (this.parent as? ViewGroup)?.removeView(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 按控件宽度缩放加载图片
 */
fun ImageView.zipLoad(@DrawableRes resId: Int) {
    // The same options object is used for two passes: the first decode only fills outWidth, which
    // then becomes inDensity, so the second decode is scaled by the ratio of view width to image
    // width.
    val options = BitmapFactory.Options().apply {
        //只解码宽高
        inJustDecodeBounds = true
        //解析得到的bitmap高宽信息
        BitmapFactory.decodeResource(resources, resId, this)
        //以原图宽度作为密度
        inDensity = outWidth
        //目标密度填入控件宽度，使图片按控件宽度缩放
        inTargetDensity = width
        //设置为2的任意次幂，越大，获得的图片越小
        inSampleSize = 2
        //现在真正解码图片
        inJustDecodeBounds = false
    }
    setImageBitmap(BitmapFactory.decodeResource(resources, resId, options))
}
