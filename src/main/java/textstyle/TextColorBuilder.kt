package textstyle

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui.style.TextShapeStyle
import textspans.CombinedSpan
import textspans.GradientSpan
import textspans.StrokeSpan
import textspans.TextColorSpan
import textspans.TextSpan

class TextColorBuilder(
    val textView: TextView,
    val typedArray: TypedArray,
    val styleable: TextShapeStyle
) {
    var defaultColor: Int = textView.textColors.defaultColor
    var gradientColors: IntArray? = null
    var gradientEnabled: Boolean = false
    var strokeColor: Int = 0

    var shadowColor: Int = 0
    var shadowEnabled: Boolean = false
    var shadowRadius: Int = 0

    init {
        gradientEnabled =
            typedArray.hasValue(styleable.uiTextGradientEnabled) &&
                    typedArray.getBoolean(styleable.uiTextGradientEnabled, false)
        // 处理渐变色
        if (typedArray.hasValue(styleable.uiTextStartColor) &&
            typedArray.hasValue(styleable.uiTextEndColor) && gradientEnabled
        ) {
            gradientColors =
                if (typedArray.hasValue(styleable.uiTextCenterColor)) {
                    intArrayOf(
                        typedArray.getColor(styleable.uiTextStartColor, defaultColor),
                        typedArray.getColor(styleable.uiTextCenterColor, defaultColor),
                        typedArray.getColor(styleable.uiTextEndColor, defaultColor)
                    )
                } else {
                    intArrayOf(
                        typedArray.getColor(styleable.uiTextStartColor, defaultColor),
                        typedArray.getColor(styleable.uiTextEndColor, defaultColor)
                    )
                }
        }

        strokeColor = typedArray.getColor(styleable.uiTextStrokeColor, 1)
        shadowEnabled = typedArray.hasValue(styleable.uiTextStrokeEnabled) &&
                typedArray.getBoolean(styleable.uiTextStrokeEnabled, false)
        if (shadowEnabled) {
            if (typedArray.hasValue(styleable.uiTextStrokeColor)) {
                shadowColor = typedArray.getColor(styleable.uiTextStrokeColor, Color.TRANSPARENT)
            }
            if (typedArray.hasValue(styleable.uiTextStrokeSize)) {
                shadowRadius = typedArray.getDimensionPixelSize(styleable.uiTextStrokeSize, 0)
            }
        }

        // 处理自定义字体
        if (typedArray.hasValue(styleable.uiTextType)) {
            val style = typedArray.getInteger(styleable.uiTextType, 0)
            val fontStyle = styleable.fontAssets()
            if (fontStyle.containsKey(style)) {
                textView.typeface = Typeface
                    .createFromAsset(textView.context.assets, fontStyle[style]!!)
            } else if (style != -1) {
                textView.typeface =
                    Typeface.createFromAsset(textView.context.assets, styleable.defaultFontAsset())
            }
        }
    }

    fun getTextColorList(): ColorStateList {
        return ColorStateList.valueOf(defaultColor)
    }

    /**
     * 渐变Textview
     * @return 合并span
     */
    fun buildStyledText(sequence: CharSequence): SpannableString {
        val spannableString = SpannableString(sequence)
        // Drops the spans of an earlier build, so a style turned off goes away.
        spannableString.getSpans(0, spannableString.length, ReplacementSpan::class.java)
            .filter { it is TextSpan || it is CombinedSpan }.forEach { spannableString.removeSpan(it) }
        // 支持渐变色
        val gradientSpan = if (hasGradient())
            GradientSpan()
                .setColors(gradientColors)
                .setStrokeColor(strokeColor)
                .setPositions(null)
        else null
        val strokeSpan =
            if (hasShadow()) StrokeSpan()
                .setStrokeColor(shadowColor)
                .setStrokeWidth(shadowRadius)
            else null
        if (gradientSpan != null && strokeSpan != null) {
            spannableString.setSpan(
                CombinedSpan(strokeSpan, gradientSpan),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (gradientSpan != null) {
            spannableString.setSpan(
                gradientSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (strokeSpan != null) {
            // 合并span时，多设置一个颜色span;
            val colorSpan = TextColorSpan().setTextColor(defaultColor)
            spannableString.setSpan(
                CombinedSpan(strokeSpan, colorSpan),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    fun apply() {
        textView.setTextColor(getTextColorList())
        if (hasGradient() || hasShadow() || textView.text is Spanned) {
            val sequence = textView.text
            textView.text = buildStyledText(sequence)
        }
    }

    fun hasGradient(): Boolean {
        return gradientColors != null &&
                gradientColors!!.isNotEmpty() && gradientEnabled
    }

    fun hasShadow(): Boolean {
        return shadowColor != Color.TRANSPARENT && shadowRadius > 0 && shadowEnabled
    }

    fun setDefaultColor(@ColorInt color: Int): TextColorBuilder {
        defaultColor = color
        return this
    }

    fun setShadowColor(@ColorInt color: Int): TextColorBuilder {
        shadowColor = color
        return this
    }

    fun setShadowEnabled(enabled: Boolean): TextColorBuilder {
        shadowEnabled = enabled
        return this
    }
}
