package app.ui.style

import com.bradero.zgde.R
import ui.shape.ShapeAttrs

/**
 * Each Int here is an index into the UiTextView styleable array, not an attribute value, so it is
 * only valid with a TypedArray read from that array.
 */
class TextShapeAttributes : TextShapeStyle, ShapeAttrs {
  override val uiTextType: Int = R.styleable.UiTextView_ui_textType

  override val uiTextGradientEnabled: Int = R.styleable.UiTextView_ui_textGradientEnabled

  override val uiTextGradientOrientation: Int = R.styleable.UiTextView_ui_textGradientOrientation

  override val uiTextStartColor: Int = R.styleable.UiTextView_ui_textStartColor

  override val uiTextEndColor: Int = R.styleable.UiTextView_ui_textEndColor

  override val uiTextStrokeEnabled: Int = R.styleable.UiTextView_ui_textStrokeEnabled

  override val uiTextCenterColor: Int = R.styleable.UiTextView_ui_textCenterColor

  override val uiTextStrokeColor: Int = R.styleable.UiTextView_ui_textStrokeColor

  override val uiTextStrokeSize: Int = R.styleable.UiTextView_ui_textStrokeSize

  /**
   * Reads never return null: the first read after a null assignment stores an empty map in the
   * field, so setting null later resets extras to empty.
   */
  override var extras: Map<String, Any>? = null
    get() {
      if (field == null) {
        field = mapOf()
      }
      return field
    }
  /**
   * Starts empty rather than null, so readers need no null check.
   */
  override var text = ""

  /**
   * The shape indices also come from UiTextView, so text and shape attributes are read from one
   * TypedArray.
   */
  override val shapeType: Int = R.styleable.UiTextView_shape_type

  override val shadowSize: Int = R.styleable.UiTextView_shape_shadowSize

  override val shadowOffsetX: Int = R.styleable.UiTextView_shape_shadowOffsetX

  override val shadowOffsetY: Int = R.styleable.UiTextView_shape_shadowOffsetY

  override val shadowColor: Int = R.styleable.UiTextView_shape_shadowColor

  override val radius: Int = R.styleable.UiTextView_shape_radius

  override val radiusInTopLeft: Int = R.styleable.UiTextView_shape_radiusInTopLeft

  override val radiusInTopRight: Int = R.styleable.UiTextView_shape_radiusInTopRight

  override val radiusInBottomLeft: Int = R.styleable.UiTextView_shape_radiusInBottomLeft

  override val radiusInBottomRight: Int = R.styleable.UiTextView_shape_radiusInBottomRight

  override val strokeSize: Int = R.styleable.UiTextView_shape_strokeSize

  override val strokeColor: Int = R.styleable.UiTextView_shape_strokeColor

  override val solidColor: Int = R.styleable.UiTextView_shape_solidColor

  override val solidGradientType: Int = R.styleable.UiTextView_shape_solidGradientType

  override val solidGradientOrientation: Int = R.styleable.UiTextView_shape_solidGradientOrientation

  override val solidGradientStartColor: Int = R.styleable.UiTextView_shape_solidGradientStartColor

  override val solidGradientCenterColor: Int = R.styleable.UiTextView_shape_solidGradientCenterColor

  override val solidGradientEndColor: Int = R.styleable.UiTextView_shape_solidGradientEndColor
}
