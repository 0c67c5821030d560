/*
 * Static binding adapters for the imageUrl and intValue layout attributes.
 */
package adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mivono.base.glide.GlideApp

/**
 * Binding adapters of the invite and friends layouts.
 */
object BindingAdapters {

    /**
     * Loads the image at url; an empty url leaves the view's current image.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun bindImageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        GlideApp.with(view.context).load(url).into(view)
    }

    /**
     * JvmStatic gives data binding a static method to call. An Int passed straight to setText
     * would be read as a string resource id, so it is turned into text first.
     */
    @JvmStatic
    @BindingAdapter("intValue")
    fun bindIntValue(view: TextView, value: Int) {
        view.text = value.toString()
    }
}
