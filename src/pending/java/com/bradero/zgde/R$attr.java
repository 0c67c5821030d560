/*
 * Holds the integer resource IDs for the app's custom attributes, one static field per attribute,
 * so code can refer to an attribute by field name rather than by raw number. Nothing here runs
 * logic. Callers only read the fields, and the values mean something only to Android's resource
 * system for the same app package.
 */
package com.bradero.zgde;

/**
 * Final with a private constructor, so it works purely as a namespace of IDs and can be neither
 * subclassed nor instantiated.
 */
public final class R$attr {
  /**
   * Each field is static int but not final, so none is a Java constant expression. It cannot be a
   * switch case label and is read from the field at runtime. Every ID here begins 0x7f04, the
   * package and type bytes of Android's resource ID layout: 0x7f04018e splits into package 0x7f,
   * type 0x04 and entry 0x018e.
   */
  public static int default_textcolor = 0x7f04018e;

  public static int ease_border_color = 0x7f0401b7;

  public static int ease_border_width = 0x7f0401b8;

  public static int ease_press_alpha = 0x7f0401b9;

  public static int ease_press_color = 0x7f0401ba;

  public static int ease_radius = 0x7f0401bb;

  public static int es_shape_type = 0x7f0401dd;

  public static int highlight_textcolor = 0x7f040269;

  /**
   * The shape_ IDs form one contiguous run from 0x7f04054b to 0x7f040576, each one greater than
   * the last by one: 0x576 - 0x54b = 43, so there are 44 shape_ fields.
   */
  public static int shape_height = 0x7f04054b;

  public static int shape_lineGravity = 0x7f04054c;

  public static int shape_radius = 0x7f04054d;

  public static int shape_radiusInBottomLeft = 0x7f04054e;

  public static int shape_radiusInBottomRight = 0x7f04054f;

  public static int shape_radiusInTopLeft = 0x7f040550;

  public static int shape_radiusInTopRight = 0x7f040551;

  public static int shape_ringInnerRadiusRatio = 0x7f040552;

  public static int shape_ringInnerRadiusSize = 0x7f040553;

  public static int shape_ringThicknessRatio = 0x7f040554;

  public static int shape_ringThicknessSize = 0x7f040555;

  public static int shape_shadowColor = 0x7f040556;

  public static int shape_shadowOffsetX = 0x7f040557;

  public static int shape_shadowOffsetY = 0x7f040558;

  public static int shape_shadowSize = 0x7f040559;

  public static int shape_solidCheckedColor = 0x7f04055a;

  public static int shape_solidColor = 0x7f04055b;

  public static int shape_solidDisabledColor = 0x7f04055c;

  public static int shape_solidFocusedColor = 0x7f04055d;

  public static int shape_solidGradientCenterColor = 0x7f04055e;

  public static int shape_solidGradientCenterX = 0x7f04055f;

  public static int shape_solidGradientCenterY = 0x7f040560;

  public static int shape_solidGradientEndColor = 0x7f040561;

  public static int shape_solidGradientOrientation = 0x7f040562;

  public static int shape_solidGradientRadius = 0x7f040563;

  public static int shape_solidGradientStartColor = 0x7f040564;

  public static int shape_solidGradientType = 0x7f040565;

  public static int shape_solidPressedColor = 0x7f040566;

  public static int shape_solidSelectedColor = 0x7f040567;

  public static int shape_strokeCheckedColor = 0x7f040568;

  public static int shape_strokeColor = 0x7f040569;

  public static int shape_strokeDashGap = 0x7f04056a;

  public static int shape_strokeDashSize = 0x7f04056b;

  public static int shape_strokeDisabledColor = 0x7f04056c;

  public static int shape_strokeFocusedColor = 0x7f04056d;

  public static int shape_strokeGradientCenterColor = 0x7f04056e;

  public static int shape_strokeGradientColor = 0x7f04056f;

  public static int shape_strokeGradientOrientation = 0x7f040570;

  public static int shape_strokeGradientStartColor = 0x7f040571;

  public static int shape_strokePressedColor = 0x7f040572;

  public static int shape_strokeSelectedColor = 0x7f040573;

  public static int shape_strokeSize = 0x7f040574;

  public static int shape_type = 0x7f040575;

  public static int shape_width = 0x7f040576;

  public static int strokeEnabled = 0x7f040601;

  public static int strokeTextColor = 0x7f040602;

  public static int strokeTextWidth = 0x7f040603;

  public static int switchCloseRes = 0x7f040614;

  public static int switchOpenRes = 0x7f040616;

  public static int ui_textCenterColor = 0x7f0406f6;

  public static int ui_textEndColor = 0x7f0406f7;

  public static int ui_textGradientEnabled = 0x7f0406f8;

  public static int ui_textGradientOrientation = 0x7f0406f9;

  public static int ui_textStartColor = 0x7f0406fa;

  public static int ui_textStrokeColor = 0x7f0406fb;

  public static int ui_textStrokeEnabled = 0x7f0406fc;

  public static int ui_textStrokeSize = 0x7f0406fd;

  public static int ui_textType = 0x7f0406fe;

  /**
   * Private, so the class is never instantiated and its fields are reached only as R$attr.name.
   */
  private R$attr() {}
}
