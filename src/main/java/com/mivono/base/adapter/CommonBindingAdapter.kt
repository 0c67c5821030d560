/*
 * Data binding adapters for layout attributes: "selected" sets the selected state, "visible" shows
 * or removes the view, and "url" with an optional "placeHolder" loads an image through GlideApp
 * into an ImageView.
 */
package com.mivono.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mivono.base.glide.GlideApp
import kotlin.jvm.JvmStatic

object CommonBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["selected"], requireAll = false)
    fun selected(view: View, select: Boolean) {
        view.isSelected = select
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun visible(view: View, visible: Boolean) {
        // false gives GONE rather than INVISIBLE, so the hidden view takes up no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["url", "placeHolder"], requireAll = false)
    fun url(view: ImageView, url: String?, placeHolder: Drawable?) {
        GlideApp.with(view.context)
            .load(url)
            .placeholder(placeHolder)
            .into(view)
    }
}
