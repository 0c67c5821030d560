/*
 * Lays out children like a ConstraintLayout while drawing a shape background read from its styled
 * attributes in the constructor. A ShapeBuilder combines the attribute array with a ShapeAttrsImpl
 * and applies the result once, and getShapeBuilder hands the same builder out for later changes.
 */
package com.bradero.zgde.widget.textview.shapeview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradero.zgde.R
import shapestyle.ShapeBuilder
import ui.shape.ShapeAttrsImpl

class ShapeConstraintLayout : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context!!, attrs, defStyleAttr) {
        // Runs after the property initializers below, so shapeAttrs already exists here even
        // though it is declared later in the class.
        initAttributes(context, attrs, defStyleAttr)
    }

    private val shapeAttrs: ShapeAttrsImpl = ShapeAttrsImpl()
    private var shapeBuilder: ShapeBuilder? = null

    private fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        context ?: return
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout)
        shapeBuilder = ShapeBuilder(this, array, shapeAttrs)
        // The builder must read the array before it is recycled. applyAttributes() runs afterwards and does
        // not take the array.
        array.recycle()
        shapeBuilder?.applyAttributes()
    }

    /**
     * Throws if called when initAttributes returned before creating the builder.
     */
    fun getShapeBuilder(): ShapeBuilder = shapeBuilder!!
}
