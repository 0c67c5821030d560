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
  override fun shapeType(): Int = R.styleable.UiTextView_shape_type

  override fun shadowSize(): Int = R.styleable.UiTextView_shape_shadowSize

  override fun shadowOffsetX(): Int = R.styleable.UiTextView_shape_shadowOffsetX

  override fun shadowOffsetY(): Int = R.styleable.UiTextView_shape_shadowOffsetY

  override fun shadowColor(): Int = R.styleable.UiTextView_shape_shadowColor

  override fun radius(): Int = R.styleable.UiTextView_shape_radius

  override fun shapeRadiusInTopLeft(): Int = R.styleable.UiTextView_shape_radiusInTopLeft

  override fun shapeRadiusInTopRight(): Int = R.styleable.UiTextView_shape_radiusInTopRight

  override fun radiusInBottomLeft(): Int = R.styleable.UiTextView_shape_radiusInBottomLeft

  override fun radiusInBottomRight(): Int = R.styleable.UiTextView_shape_radiusInBottomRight

  override fun strokeSize(): Int = R.styleable.UiTextView_shape_strokeSize

  override fun strokeColor(): Int = R.styleable.UiTextView_shape_strokeColor

  override fun solidColor(): Int = R.styleable.UiTextView_shape_solidColor

  override fun solidGradientType(): Int = R.styleable.UiTextView_shape_solidGradientType

  override fun solidGradientOrientation(): Int = R.styleable.UiTextView_shape_solidGradientOrientation

  override fun solidGradientStartColor(): Int = R.styleable.UiTextView_shape_solidGradientStartColor

  override fun solidGradientCenterColor(): Int = R.styleable.UiTextView_shape_solidGradientCenterColor

  override fun solidGradientEndColor(): Int = R.styleable.UiTextView_shape_solidGradientEndColor

  override fun strokeDashSize(): Int = R.styleable.UiTextView_shape_strokeDashSize

  override fun strokeDashGap(): Int = R.styleable.UiTextView_shape_strokeDashGap

  override fun ringThicknessSize(): Int = R.styleable.UiTextView_shape_ringThicknessSize

  override fun solidGradientRadius(): Int = R.styleable.UiTextView_shape_solidGradientRadius

  override fun backgroundColor(): Int = R.styleable.UiTextView_shape_backgroundColor

  /**
   * Font files by ui_textType key, and the file used for any other key; UiTextView fills both.
   */
  private var fontFiles: Map<Int, String> = mapOf()
  private var defaultFont = ""

  fun setFontFiles(files: Map<Int, String>) {
    fontFiles = files
  }

  fun setDefaultFont(font: String) {
    defaultFont = font
  }

  override fun fontAssets(): Map<Int, String> = fontFiles

  override fun defaultFontAsset(): String = defaultFont
}
