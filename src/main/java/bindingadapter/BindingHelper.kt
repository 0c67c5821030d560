package bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the withdraw record layout.
 */
object BindingHelper {

    /**
     * Shows a count as the view's text.
     */
    @JvmStatic
    @BindingAdapter("cup")
    fun bindCup(view: TextView, count: Int) {
        view.text = count.toString()
    }
}
