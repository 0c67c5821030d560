/*
 * Displays text whose background shape and text colour come from styled attributes, which are read
 * once in the constructor into a shape builder and a text-colour builder that share one font
 * configuration. After that, the colour builder decides how text is set: when it reports a
 * gradient or a shadow, every setText call passes the text through buildStyledText, and otherwise
 * the text goes through unchanged. fontConfig must be filled before initAttributes runs, because
 * both builders receive it.
 */
package com.bradero.zgde.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.zgde.R
import shapestyle.ShapeBuilder
import textstyle.TextColorBuilder
import app.ui.style.TextShapeAttributes

/*
    自定义属性控件封装
* */
class UiTextView : AppCompatTextView {
    private val fontConfig: TextShapeAttributes

    private var shapeBuilder: ShapeBuilder? = null
    /**
     * Null until initAttributes assigns it, and setText can run from the superclass constructor
     * before then, so every use here goes through a safe call.
     */
    var textColorBuilder: TextColorBuilder? = null
        private set

    @JvmOverloads
    constructor(
        context: Context?, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context!!, attrs, defStyleAttr) {
        fontConfig = TextShapeAttributes()
        fontConfig.setFontFiles(
            mapOf(
                0 to "use_one.ttf",
                1 to "title.ttf",
                2 to "use_one.ttf",
                3 to "use_one.ttf",
                4 to "toast.ttf"
            )
        )
        fontConfig.setDefaultFont("title.ttf")

        initAttributes(context, attrs, defStyleAttr)
    }

    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.UiTextView)
        shapeBuilder = ShapeBuilder(this, array, fontConfig)
        textColorBuilder = TextColorBuilder(this, array, fontConfig)
        // Recycled only after both builders are constructed, so they must take what they need from
        // the array in their constructors.
        array.recycle()
        shapeBuilder?.applyAttributes()
        if (textColorBuilder?.hasGradient() == true || textColorBuilder?.hasShadow() == true) {
            // Setting the current text again sends it through the overridden setText, which now
            // sees the builder and styles it; plain colours are applied directly instead.
            setText(text)
        } else {
            textColorBuilder?.apply()
        }
    }

    fun getShapeBuilder(): ShapeBuilder = shapeBuilder!!

    fun setStrokeColor(@ColorInt color: Int) {
        // With a null builder both checks give null rather than false, so this return is skipped
        // and the safe call below does nothing.
        if (textColorBuilder?.hasGradient() == false && textColorBuilder?.hasShadow() == false) {
            return
        }
        textColorBuilder?.setShadowColor(color)?.apply()
    }

    fun setStrokeEnble(enble: Boolean) {
        if (textColorBuilder?.hasGradient() == false && textColorBuilder?.hasShadow() == false) {
            return
        }
        textColorBuilder?.setShadowEnabled(enble)?.apply()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        when {
            textColorBuilder?.hasGradient() == true -> {
                // Null text is styled as an empty string rather than passed on as null.
                super.setText(textColorBuilder!!.buildStyledText(text ?: ""), type)
            }
            textColorBuilder?.hasShadow() == true -> {
                super.setText(textColorBuilder!!.buildStyledText(text ?: ""), type)
            }
            else -> {
                super.setText(text, type)
            }
        }
    }

    override fun setTextColor(@ColorInt color: Int) {
        super.setTextColor(color)
        // Keeps the builder's default colour in step with the plain colour; the elvis return only
        // ends the method early when there is no builder yet.
        textColorBuilder?.setDefaultColor(color) ?: return
    }
}
