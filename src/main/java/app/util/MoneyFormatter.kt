package app.util

import android.widget.ImageView

/**
 * Money text of the withdraw pages and the look of the market bar's back icon.
 */
object MoneyFormatter {

    /** An amount in cents as yuan with two decimals: 1250 shows as "12.50". */
    fun Int.format(): String = String.format(java.util.Locale.US, "%.2f", this / 100.0)

    /** At most maxLength characters; longer text is cut. */
    fun String.limitLength(maxLength: Int): String = if (length > maxLength) substring(0, maxLength) else this

    /** The back icon keeps its size inside the bar. */
    fun applyStyle(view: ImageView) {
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
