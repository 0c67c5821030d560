package app.ui.style

/**
 * Indexes of the text attributes in a styleable array (see TextShapeAttributes), with the font
 * files the ui_textType keys select. TextColorBuilder reads the text style through it.
 */
interface TextShapeStyle {
  val uiTextType: Int
  val uiTextGradientEnabled: Int
  val uiTextGradientOrientation: Int
  val uiTextStartColor: Int
  val uiTextEndColor: Int
  val uiTextStrokeEnabled: Int
  val uiTextCenterColor: Int
  val uiTextStrokeColor: Int
  val uiTextStrokeSize: Int
  var extras: Map<String, Any>?
  var text: String

  fun fontAssets(): Map<Int, String>

  fun defaultFontAsset(): String
}
