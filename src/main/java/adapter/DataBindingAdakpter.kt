/*
 * Top-level binding adapters for the bindText and bindImage attributes, which load images through
 * the app's GlideApp.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mivono.base.glide.GlideApp

/**
 * Sets the text; null shows nothing.
 */
@BindingAdapter("bindText")
fun bindText(view: TextView, text: String?) {
    // Assigning on every bind clears any text left by an earlier binding.
    view.text = text ?: ""
}

/**
 * Loads the image at url; an empty url leaves the view's current image.
 */
@BindingAdapter("bindImage")
fun bindImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    GlideApp.with(view.context).load(url).into(view)
}
