/*
 * A title bar view that inflates its binding layout into itself, styles the back icon once when
 * built, and offers setters that return the view so title and back handler can be set in one
 * chained call.
 */
package com.bradero.zgde.business.market.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.meltezo.adsdkgroup.utils.Ui
import com.bradero.zgde.databinding.MarketLayoutActionBarBinding
import app.util.MoneyFormatter

class MarketActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout's views become children of this RelativeLayout instead
     * of a separate root.
     */
    val bind = MarketLayoutActionBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setupBackButton(context)
    }

    fun setupBackButton(context: Context) {
        MoneyFormatter.applyStyle(bind.ivBack)
    }


    fun setBackClickListener(listener: View.OnClickListener?): MarketActionBar {
        // A null listener disables the back icon as well as clearing its handler.
        bind.ivBack.isEnabled = listener != null
        bind.ivBack.setOnClickListener(listener)
        return this
    }

    fun setTitle(str: String): MarketActionBar {
        bind.tvTitle.text = str
        return this
    }

}
