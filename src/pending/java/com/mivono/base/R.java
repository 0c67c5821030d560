package com.mivono.base;

public final class R {

    private R() {

    }

    public static final class attr {
        private attr() {

        }

        public static int LeftBottomRound = 0x7f040000;
        public static int LeftTopRound = 0x7f040001;
        public static int RightBottomRound = 0x7f040002;
        public static int RightTopRound = 0x7f040003;
        public static int RoundRectRadius = 0x7f040004;
        public static int aspectRatio = 0x7f040048;
        public static int backColor = 0x7f040054;
        public static int backWidth = 0x7f040056;
        public static int centerColor = 0x7f0400be;
        public static int circleStyle = 0x7f0400e5;
        public static int clearIcon = 0x7f0400ec;
        public static int color = 0x7f040107;
        public static int cornerRadius = 0x7f040166;
        public static int defaultLayout = 0x7f040188;
        public static int endColor = 0x7f0401c6;
        public static int focusColor = 0x7f040227;
        public static int gap = 0x7f04023c;
        public static int gradient = 0x7f040241;
        public static int gradientOrientation = 0x7f040242;
        public static int gradientRadius = 0x7f040243;
        public static int mv_backgroundColor = 0x7f04042b;
        public static int mv_cornerRadius = 0x7f04042c;
        public static int mv_isRadiusHalfHeight = 0x7f04042d;
        public static int mv_isWidthHeightEqual = 0x7f04042e;
        public static int mv_strokeColor = 0x7f04042f;
        public static int mv_strokeWidth = 0x7f040430;
        public static int pb_background = 0x7f040463;
        public static int pb_foreground = 0x7f040464;
        public static int pb_max = 0x7f040465;
        public static int pb_progress = 0x7f040466;
        public static int pb_radius = 0x7f040467;
        public static int pb_stroke_color = 0x7f040468;
        public static int pb_stroke_width = 0x7f040469;
        public static int pb_type = 0x7f04046a;
        public static int pressColor = 0x7f040486;
        public static int progColor = 0x7f040489;
        public static int progFirstColor = 0x7f04048a;
        public static int progStartColor = 0x7f04048b;
        public static int progWidth = 0x7f04048c;
        public static int progress = 0x7f04048d;
        public static int rippleColor = 0x7f0404c0;
        public static int rv_backgroundCheckedColor = 0x7f0404c5;
        public static int rv_backgroundColor = 0x7f0404c6;
        public static int rv_backgroundDisabledColor = 0x7f0404c7;
        public static int rv_backgroundPressedColor = 0x7f0404c8;
        public static int rv_backgroundSelectedColor = 0x7f0404c9;
        public static int rv_bottomCheckedDrawable = 0x7f0404ca;
        public static int rv_bottomDisabledDrawable = 0x7f0404cb;
        public static int rv_bottomDrawable = 0x7f0404cc;
        public static int rv_bottomDrawableColorCircleEnable = 0x7f0404cd;
        public static int rv_bottomDrawableColorRadius = 0x7f0404ce;
        public static int rv_bottomDrawableHeight = 0x7f0404cf;
        public static int rv_bottomDrawableWidth = 0x7f0404d0;
        public static int rv_bottomLeftRadius = 0x7f0404d1;
        public static int rv_bottomPressedDrawable = 0x7f0404d2;
        public static int rv_bottomRightRadius = 0x7f0404d3;
        public static int rv_bottomSelectedDrawable = 0x7f0404d4;
        public static int rv_buttonCheckedDrawable = 0x7f0404d5;
        public static int rv_buttonDisabledDrawable = 0x7f0404d6;
        public static int rv_buttonDrawable = 0x7f0404d7;
        public static int rv_buttonDrawableColorCircleEnable = 0x7f0404d8;
        public static int rv_buttonDrawableColorRadius = 0x7f0404d9;
        public static int rv_buttonDrawableHeight = 0x7f0404da;
        public static int rv_buttonDrawableWidth = 0x7f0404db;
        public static int rv_buttonPressedDrawable = 0x7f0404dc;
        public static int rv_buttonSelectedDrawable = 0x7f0404dd;
        public static int rv_enterFadeDuration = 0x7f0404de;
        public static int rv_exitFadeDuration = 0x7f0404df;
        public static int rv_leftCheckedDrawable = 0x7f0404e0;
        public static int rv_leftDisabledDrawable = 0x7f0404e1;
        public static int rv_leftDrawable = 0x7f0404e2;
        public static int rv_leftDrawableColorCircleEnable = 0x7f0404e3;
        public static int rv_leftDrawableColorRadius = 0x7f0404e4;
        public static int rv_leftDrawableHeight = 0x7f0404e5;
        public static int rv_leftDrawableWidth = 0x7f0404e6;
        public static int rv_leftPressedDrawable = 0x7f0404e7;
        public static int rv_leftSelectedDrawable = 0x7f0404e8;
        public static int rv_radius = 0x7f0404e9;
        public static int rv_radiusHalfHeightEnable = 0x7f0404ea;
        public static int rv_rightCheckedDrawable = 0x7f0404eb;
        public static int rv_rightDisabledDrawable = 0x7f0404ec;
        public static int rv_rightDrawable = 0x7f0404ed;
        public static int rv_rightDrawableColorCircleEnable = 0x7f0404ee;
        public static int rv_rightDrawableColorRadius = 0x7f0404ef;
        public static int rv_rightDrawableHeight = 0x7f0404f0;
        public static int rv_rightDrawableWidth = 0x7f0404f1;
        public static int rv_rightPressedDrawable = 0x7f0404f2;
        public static int rv_rightSelectedDrawable = 0x7f0404f3;
        public static int rv_rippleColor = 0x7f0404f4;
        public static int rv_rippleEnable = 0x7f0404f5;
        public static int rv_selected = 0x7f0404f6;
        public static int rv_strokeCheckedColor = 0x7f0404f7;
        public static int rv_strokeColor = 0x7f0404f8;
        public static int rv_strokeDashGap = 0x7f0404f9;
        public static int rv_strokeDashWidth = 0x7f0404fa;
        public static int rv_strokeDisabledColor = 0x7f0404fb;
        public static int rv_strokePressedColor = 0x7f0404fc;
        public static int rv_strokeSelectedColor = 0x7f0404fd;
        public static int rv_strokeWidth = 0x7f0404fe;
        public static int rv_stroke_clip = 0x7f0404ff;
        public static int rv_textCheckedColor = 0x7f040500;
        public static int rv_textColor = 0x7f040501;
        public static int rv_textDisabledColor = 0x7f040502;
        public static int rv_textPressedColor = 0x7f040503;
        public static int rv_textSelectedColor = 0x7f040504;
        public static int rv_thumbCheckedDrawable = 0x7f040505;
        public static int rv_thumbDisabledDrawable = 0x7f040506;
        public static int rv_thumbDrawable = 0x7f040507;
        public static int rv_thumbDrawableHeight = 0x7f040508;
        public static int rv_thumbDrawableWidth = 0x7f040509;
        public static int rv_thumbPressedDrawable = 0x7f04050a;
        public static int rv_thumbRadius = 0x7f04050b;
        public static int rv_thumbSelectedDrawable = 0x7f04050c;
        public static int rv_thumbStrokeCheckedColor = 0x7f04050d;
        public static int rv_thumbStrokeColor = 0x7f04050e;
        public static int rv_thumbStrokeDisabledColor = 0x7f04050f;
        public static int rv_thumbStrokePressedColor = 0x7f040510;
        public static int rv_thumbStrokeSelectedColor = 0x7f040511;
        public static int rv_thumbStrokeWidth = 0x7f040512;
        public static int rv_topCheckedDrawable = 0x7f040513;
        public static int rv_topDisabledDrawable = 0x7f040514;
        public static int rv_topDrawable = 0x7f040515;
        public static int rv_topDrawableColorCircleEnable = 0x7f040516;
        public static int rv_topDrawableColorRadius = 0x7f040517;
        public static int rv_topDrawableHeight = 0x7f040518;
        public static int rv_topDrawableWidth = 0x7f040519;
        public static int rv_topLeftRadius = 0x7f04051a;
        public static int rv_topPressedDrawable = 0x7f04051b;
        public static int rv_topRightRadius = 0x7f04051c;
        public static int rv_topSelectedDrawable = 0x7f04051d;
        public static int rv_trackCheckedDrawable = 0x7f04051e;
        public static int rv_trackDisabledDrawable = 0x7f04051f;
        public static int rv_trackDrawable = 0x7f040520;
        public static int rv_trackDrawableHeight = 0x7f040521;
        public static int rv_trackDrawableWidth = 0x7f040522;
        public static int rv_trackPressedDrawable = 0x7f040523;
        public static int rv_trackRadius = 0x7f040524;
        public static int rv_trackSelectedDrawable = 0x7f040525;
        public static int rv_trackStrokeCheckedColor = 0x7f040526;
        public static int rv_trackStrokeColor = 0x7f040527;
        public static int rv_trackStrokeDisabledColor = 0x7f040528;
        public static int rv_trackStrokePressedColor = 0x7f040529;
        public static int rv_trackStrokeSelectedColor = 0x7f04052a;
        public static int rv_trackStrokeWidth = 0x7f04052b;
        public static int rv_widthHeightEqualEnable = 0x7f04052c;
        public static int selectColor = 0x7f040539;
        public static int shape = 0x7f04053f;
        public static int size = 0x7f040590;
        public static int st_enable = 0x7f0405e5;
        public static int st_stroke_color = 0x7f0405e6;
        public static int st_stroke_width = 0x7f0405e7;
        public static int startColor = 0x7f0405ea;
        public static int strokeColor = 0x7f040600;
        public static int strokeWidth = 0x7f040604;
        public static int tl_bar_color = 0x7f0406ac;
        public static int tl_bar_stroke_color = 0x7f0406ad;
        public static int tl_bar_stroke_width = 0x7f0406ae;
        public static int tl_divider_color = 0x7f0406af;
        public static int tl_divider_padding = 0x7f0406b0;
        public static int tl_divider_width = 0x7f0406b1;
        public static int tl_iconGravity = 0x7f0406b2;
        public static int tl_iconHeight = 0x7f0406b3;
        public static int tl_iconMargin = 0x7f0406b4;
        public static int tl_iconVisible = 0x7f0406b5;
        public static int tl_iconWidth = 0x7f0406b6;
        public static int tl_indicator_anim_duration = 0x7f0406b7;
        public static int tl_indicator_anim_enable = 0x7f0406b8;
        public static int tl_indicator_bounce_enable = 0x7f0406b9;
        public static int tl_indicator_color = 0x7f0406ba;
        public static int tl_indicator_corner_radius = 0x7f0406bb;
        public static int tl_indicator_gravity = 0x7f0406bc;
        public static int tl_indicator_height = 0x7f0406bd;
        public static int tl_indicator_margin_bottom = 0x7f0406be;
        public static int tl_indicator_margin_left = 0x7f0406bf;
        public static int tl_indicator_margin_right = 0x7f0406c0;
        public static int tl_indicator_margin_top = 0x7f0406c1;
        public static int tl_indicator_style = 0x7f0406c2;
        public static int tl_indicator_width = 0x7f0406c3;
        public static int tl_indicator_width_equal_title = 0x7f0406c4;
        public static int tl_tab_padding = 0x7f0406c5;
        public static int tl_tab_space_equal = 0x7f0406c6;
        public static int tl_tab_width = 0x7f0406c7;
        public static int tl_textAllCaps = 0x7f0406c8;
        public static int tl_textBold = 0x7f0406c9;
        public static int tl_textSelectColor = 0x7f0406ca;
        public static int tl_textUnselectColor = 0x7f0406cb;
        public static int tl_textsize = 0x7f0406cc;
        public static int tl_underline_color = 0x7f0406cd;
        public static int tl_underline_gravity = 0x7f0406ce;
        public static int tl_underline_height = 0x7f0406cf;
        public static int unSelectColor = 0x7f0406ff;

    }

    public static final class color {
        private color() {

        }

        public static int error_tip = 0x7f0600f1;

    }

    public static final class drawable {
        private drawable() {

        }

        public static int base_network_error = 0x7f08009a;
        public static int base_toast_bg = 0x7f08009b;
        public static int loading = 0x7f0802a7;

    }

    public static final class id_2 {
        private id_2() {

        }

        public static int BLOCK = 0x7f0a0001;
        public static int BL_TR = 0x7f0a0002;
        public static int BOTH = 0x7f0a0003;
        public static int BOTTOM = 0x7f0a0004;
        public static int BOTTOM_TOP = 0x7f0a0007;
        public static int BR_TL = 0x7f0a0008;
        public static int LEFT = 0x7f0a000d;
        public static int LEFT_RIGHT = 0x7f0a000e;
        public static int LINE = 0x7f0a000f;
        public static int LINEAR = 0x7f0a0010;
        public static int NONE = 0x7f0a0013;
        public static int NORMAL = 0x7f0a0014;
        public static int OVAL = 0x7f0a0016;
        public static int RADIAL = 0x7f0a0017;
        public static int RECTANGLE = 0x7f0a0018;
        public static int RIGHT = 0x7f0a0019;
        public static int RIGHT_LEFT = 0x7f0a001a;
        public static int RING = 0x7f0a001b;
        public static int SELECT = 0x7f0a001c;
        public static int SWEEP = 0x7f0a0021;
        public static int TL_BR = 0x7f0a0024;
        public static int TOP = 0x7f0a0025;
        public static int TOP_BOTTOM = 0x7f0a0026;
        public static int TRIANGLE = 0x7f0a0029;
        public static int TR_BL = 0x7f0a002a;
        public static int image = 0x7f0a021d;
        public static int iv_tab_icon = 0x7f0a027c;
        public static int ll_tap = 0x7f0a0523;
        public static int load = 0x7f0a052a;
        public static int normal = 0x7f0a06d8;
        public static int reload = 0x7f0a07ea;
        public static int rtv_msg_tip = 0x7f0a080d;
        public static int tv_tab_title = 0x7f0a09f7;

    }

    public static final class layout {
        private layout() {

        }

        public static int __loading = 0x7f0d0006;
        public static int base__toast = 0x7f0d0040;
        public static int layout_tab = 0x7f0d0163;
        public static int layout_tab_bottom = 0x7f0d0164;
        public static int layout_tab_left = 0x7f0d0165;
        public static int layout_tab_right = 0x7f0d0166;
        public static int layout_tab_segment = 0x7f0d0167;
        public static int layout_tab_top = 0x7f0d0168;

    }

    public static final class string {
        private string() {

        }

        public static int network_leak = 0x7f1201a0;

    }

    public static final class styleable {
        private styleable() {

        }

        public static int CircularProgressView_backColor = 0;
        public static int CircularProgressView_backWidth = 1;
        public static int CircularProgressView_progColor = 2;
        public static int CircularProgressView_progFirstColor = 3;
        public static int CircularProgressView_progStartColor = 4;
        public static int CircularProgressView_progWidth = 5;
        public static int CircularProgressView_progress = 6;
        public static int ClearableEditText_clearIcon = 0;
        public static int ColorfulButton_centerColor = 0;
        public static int ColorfulButton_color = 1;
        public static int ColorfulButton_cornerRadius = 2;
        public static int ColorfulButton_endColor = 3;
        public static int ColorfulButton_focusColor = 4;
        public static int ColorfulButton_gradient = 5;
        public static int ColorfulButton_gradientOrientation = 6;
        public static int ColorfulButton_gradientRadius = 7;
        public static int ColorfulButton_pressColor = 8;
        public static int ColorfulButton_rippleColor = 9;
        public static int ColorfulButton_shape = 10;
        public static int ColorfulButton_startColor = 11;
        public static int ColorfulButton_strokeColor = 12;
        public static int ColorfulButton_strokeWidth = 13;
        public static int CommonTabLayout_tl_divider_color = 0;
        public static int CommonTabLayout_tl_divider_padding = 1;
        public static int CommonTabLayout_tl_divider_width = 2;
        public static int CommonTabLayout_tl_iconGravity = 3;
        public static int CommonTabLayout_tl_iconHeight = 4;
        public static int CommonTabLayout_tl_iconMargin = 5;
        public static int CommonTabLayout_tl_iconVisible = 6;
        public static int CommonTabLayout_tl_iconWidth = 7;
        public static int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static int CommonTabLayout_tl_indicator_color = 11;
        public static int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static int CommonTabLayout_tl_indicator_gravity = 13;
        public static int CommonTabLayout_tl_indicator_height = 14;
        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static int CommonTabLayout_tl_indicator_margin_left = 16;
        public static int CommonTabLayout_tl_indicator_margin_right = 17;
        public static int CommonTabLayout_tl_indicator_margin_top = 18;
        public static int CommonTabLayout_tl_indicator_style = 19;
        public static int CommonTabLayout_tl_indicator_width = 20;
        public static int CommonTabLayout_tl_tab_padding = 21;
        public static int CommonTabLayout_tl_tab_space_equal = 22;
        public static int CommonTabLayout_tl_tab_width = 23;
        public static int CommonTabLayout_tl_textAllCaps = 24;
        public static int CommonTabLayout_tl_textBold = 25;
        public static int CommonTabLayout_tl_textSelectColor = 26;
        public static int CommonTabLayout_tl_textUnselectColor = 27;
        public static int CommonTabLayout_tl_textsize = 28;
        public static int CommonTabLayout_tl_underline_color = 29;
        public static int CommonTabLayout_tl_underline_gravity = 30;
        public static int CommonTabLayout_tl_underline_height = 31;
        public static int DefaultView_defaultLayout = 0;
        public static int ImageProgressBar_pb_background = 0;
        public static int ImageProgressBar_pb_foreground = 1;
        public static int ImageProgressBar_pb_max = 2;
        public static int ImageProgressBar_pb_progress = 3;
        public static int ImageProgressBar_pb_radius = 4;
        public static int ImageProgressBar_pb_stroke_color = 5;
        public static int ImageProgressBar_pb_stroke_width = 6;
        public static int ImageProgressBar_pb_type = 7;
        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int PagerIndicator_circleStyle = 0;
        public static int PagerIndicator_gap = 1;
        public static int PagerIndicator_selectColor = 2;
        public static int PagerIndicator_size = 3;
        public static int PagerIndicator_unSelectColor = 4;
        public static int PercentImageView_aspectRatio = 0;
        public static int RadiusCheckBox_rv_backgroundCheckedColor = 0;
        public static int RadiusCheckBox_rv_backgroundColor = 1;
        public static int RadiusCheckBox_rv_backgroundDisabledColor = 2;
        public static int RadiusCheckBox_rv_backgroundPressedColor = 3;
        public static int RadiusCheckBox_rv_backgroundSelectedColor = 4;
        public static int RadiusCheckBox_rv_bottomCheckedDrawable = 5;
        public static int RadiusCheckBox_rv_bottomDisabledDrawable = 6;
        public static int RadiusCheckBox_rv_bottomDrawable = 7;
        public static int RadiusCheckBox_rv_bottomDrawableColorCircleEnable = 8;
        public static int RadiusCheckBox_rv_bottomDrawableColorRadius = 9;
        public static int RadiusCheckBox_rv_bottomDrawableHeight = 10;
        public static int RadiusCheckBox_rv_bottomDrawableWidth = 11;
        public static int RadiusCheckBox_rv_bottomLeftRadius = 12;
        public static int RadiusCheckBox_rv_bottomPressedDrawable = 13;
        public static int RadiusCheckBox_rv_bottomRightRadius = 14;
        public static int RadiusCheckBox_rv_bottomSelectedDrawable = 15;
        public static int RadiusCheckBox_rv_buttonCheckedDrawable = 16;
        public static int RadiusCheckBox_rv_buttonDisabledDrawable = 17;
        public static int RadiusCheckBox_rv_buttonDrawable = 18;
        public static int RadiusCheckBox_rv_buttonDrawableColorCircleEnable = 19;
        public static int RadiusCheckBox_rv_buttonDrawableColorRadius = 20;
        public static int RadiusCheckBox_rv_buttonDrawableHeight = 21;
        public static int RadiusCheckBox_rv_buttonDrawableWidth = 22;
        public static int RadiusCheckBox_rv_buttonPressedDrawable = 23;
        public static int RadiusCheckBox_rv_buttonSelectedDrawable = 24;
        public static int RadiusCheckBox_rv_enterFadeDuration = 25;
        public static int RadiusCheckBox_rv_exitFadeDuration = 26;
        public static int RadiusCheckBox_rv_leftCheckedDrawable = 27;
        public static int RadiusCheckBox_rv_leftDisabledDrawable = 28;
        public static int RadiusCheckBox_rv_leftDrawable = 29;
        public static int RadiusCheckBox_rv_leftDrawableColorCircleEnable = 30;
        public static int RadiusCheckBox_rv_leftDrawableColorRadius = 31;
        public static int RadiusCheckBox_rv_leftDrawableHeight = 32;
        public static int RadiusCheckBox_rv_leftDrawableWidth = 33;
        public static int RadiusCheckBox_rv_leftPressedDrawable = 34;
        public static int RadiusCheckBox_rv_leftSelectedDrawable = 35;
        public static int RadiusCheckBox_rv_radius = 36;
        public static int RadiusCheckBox_rv_radiusHalfHeightEnable = 37;
        public static int RadiusCheckBox_rv_rightCheckedDrawable = 38;
        public static int RadiusCheckBox_rv_rightDisabledDrawable = 39;
        public static int RadiusCheckBox_rv_rightDrawable = 40;
        public static int RadiusCheckBox_rv_rightDrawableColorCircleEnable = 41;
        public static int RadiusCheckBox_rv_rightDrawableColorRadius = 42;
        public static int RadiusCheckBox_rv_rightDrawableHeight = 43;
        public static int RadiusCheckBox_rv_rightDrawableWidth = 44;
        public static int RadiusCheckBox_rv_rightPressedDrawable = 45;
        public static int RadiusCheckBox_rv_rightSelectedDrawable = 46;
        public static int RadiusCheckBox_rv_rippleColor = 47;
        public static int RadiusCheckBox_rv_rippleEnable = 48;
        public static int RadiusCheckBox_rv_selected = 49;
        public static int RadiusCheckBox_rv_strokeCheckedColor = 50;
        public static int RadiusCheckBox_rv_strokeColor = 51;
        public static int RadiusCheckBox_rv_strokeDashGap = 52;
        public static int RadiusCheckBox_rv_strokeDashWidth = 53;
        public static int RadiusCheckBox_rv_strokeDisabledColor = 54;
        public static int RadiusCheckBox_rv_strokePressedColor = 55;
        public static int RadiusCheckBox_rv_strokeSelectedColor = 56;
        public static int RadiusCheckBox_rv_strokeWidth = 57;
        public static int RadiusCheckBox_rv_textCheckedColor = 58;
        public static int RadiusCheckBox_rv_textColor = 59;
        public static int RadiusCheckBox_rv_textDisabledColor = 60;
        public static int RadiusCheckBox_rv_textPressedColor = 61;
        public static int RadiusCheckBox_rv_textSelectedColor = 62;
        public static int RadiusCheckBox_rv_topCheckedDrawable = 63;
        public static int RadiusCheckBox_rv_topDisabledDrawable = 64;
        public static int RadiusCheckBox_rv_topDrawable = 65;
        public static int RadiusCheckBox_rv_topDrawableColorCircleEnable = 66;
        public static int RadiusCheckBox_rv_topDrawableColorRadius = 67;
        public static int RadiusCheckBox_rv_topDrawableHeight = 68;
        public static int RadiusCheckBox_rv_topDrawableWidth = 69;
        public static int RadiusCheckBox_rv_topLeftRadius = 70;
        public static int RadiusCheckBox_rv_topPressedDrawable = 71;
        public static int RadiusCheckBox_rv_topRightRadius = 72;
        public static int RadiusCheckBox_rv_topSelectedDrawable = 73;
        public static int RadiusCheckBox_rv_widthHeightEqualEnable = 74;
        public static int RadiusConstraintLayout_rv_backgroundCheckedColor = 0;
        public static int RadiusConstraintLayout_rv_backgroundColor = 1;
        public static int RadiusConstraintLayout_rv_backgroundDisabledColor = 2;
        public static int RadiusConstraintLayout_rv_backgroundPressedColor = 3;
        public static int RadiusConstraintLayout_rv_backgroundSelectedColor = 4;
        public static int RadiusConstraintLayout_rv_bottomLeftRadius = 5;
        public static int RadiusConstraintLayout_rv_bottomRightRadius = 6;
        public static int RadiusConstraintLayout_rv_enterFadeDuration = 7;
        public static int RadiusConstraintLayout_rv_exitFadeDuration = 8;
        public static int RadiusConstraintLayout_rv_radius = 9;
        public static int RadiusConstraintLayout_rv_radiusHalfHeightEnable = 10;
        public static int RadiusConstraintLayout_rv_rippleColor = 11;
        public static int RadiusConstraintLayout_rv_rippleEnable = 12;
        public static int RadiusConstraintLayout_rv_selected = 13;
        public static int RadiusConstraintLayout_rv_strokeCheckedColor = 14;
        public static int RadiusConstraintLayout_rv_strokeColor = 15;
        public static int RadiusConstraintLayout_rv_strokeDashGap = 16;
        public static int RadiusConstraintLayout_rv_strokeDashWidth = 17;
        public static int RadiusConstraintLayout_rv_strokeDisabledColor = 18;
        public static int RadiusConstraintLayout_rv_strokePressedColor = 19;
        public static int RadiusConstraintLayout_rv_strokeSelectedColor = 20;
        public static int RadiusConstraintLayout_rv_strokeWidth = 21;
        public static int RadiusConstraintLayout_rv_stroke_clip = 22;
        public static int RadiusConstraintLayout_rv_topLeftRadius = 23;
        public static int RadiusConstraintLayout_rv_topRightRadius = 24;
        public static int RadiusConstraintLayout_rv_widthHeightEqualEnable = 25;
        public static int RadiusEditText_rv_backgroundCheckedColor = 0;
        public static int RadiusEditText_rv_backgroundColor = 1;
        public static int RadiusEditText_rv_backgroundDisabledColor = 2;
        public static int RadiusEditText_rv_backgroundPressedColor = 3;
        public static int RadiusEditText_rv_backgroundSelectedColor = 4;
        public static int RadiusEditText_rv_bottomCheckedDrawable = 5;
        public static int RadiusEditText_rv_bottomDisabledDrawable = 6;
        public static int RadiusEditText_rv_bottomDrawable = 7;
        public static int RadiusEditText_rv_bottomDrawableColorCircleEnable = 8;
        public static int RadiusEditText_rv_bottomDrawableColorRadius = 9;
        public static int RadiusEditText_rv_bottomDrawableHeight = 10;
        public static int RadiusEditText_rv_bottomDrawableWidth = 11;
        public static int RadiusEditText_rv_bottomLeftRadius = 12;
        public static int RadiusEditText_rv_bottomPressedDrawable = 13;
        public static int RadiusEditText_rv_bottomRightRadius = 14;
        public static int RadiusEditText_rv_bottomSelectedDrawable = 15;
        public static int RadiusEditText_rv_enterFadeDuration = 16;
        public static int RadiusEditText_rv_exitFadeDuration = 17;
        public static int RadiusEditText_rv_leftCheckedDrawable = 18;
        public static int RadiusEditText_rv_leftDisabledDrawable = 19;
        public static int RadiusEditText_rv_leftDrawable = 20;
        public static int RadiusEditText_rv_leftDrawableColorCircleEnable = 21;
        public static int RadiusEditText_rv_leftDrawableColorRadius = 22;
        public static int RadiusEditText_rv_leftDrawableHeight = 23;
        public static int RadiusEditText_rv_leftDrawableWidth = 24;
        public static int RadiusEditText_rv_leftPressedDrawable = 25;
        public static int RadiusEditText_rv_leftSelectedDrawable = 26;
        public static int RadiusEditText_rv_radius = 27;
        public static int RadiusEditText_rv_radiusHalfHeightEnable = 28;
        public static int RadiusEditText_rv_rightCheckedDrawable = 29;
        public static int RadiusEditText_rv_rightDisabledDrawable = 30;
        public static int RadiusEditText_rv_rightDrawable = 31;
        public static int RadiusEditText_rv_rightDrawableColorCircleEnable = 32;
        public static int RadiusEditText_rv_rightDrawableColorRadius = 33;
        public static int RadiusEditText_rv_rightDrawableHeight = 34;
        public static int RadiusEditText_rv_rightDrawableWidth = 35;
        public static int RadiusEditText_rv_rightPressedDrawable = 36;
        public static int RadiusEditText_rv_rightSelectedDrawable = 37;
        public static int RadiusEditText_rv_rippleColor = 38;
        public static int RadiusEditText_rv_rippleEnable = 39;
        public static int RadiusEditText_rv_selected = 40;
        public static int RadiusEditText_rv_strokeCheckedColor = 41;
        public static int RadiusEditText_rv_strokeColor = 42;
        public static int RadiusEditText_rv_strokeDashGap = 43;
        public static int RadiusEditText_rv_strokeDashWidth = 44;
        public static int RadiusEditText_rv_strokeDisabledColor = 45;
        public static int RadiusEditText_rv_strokePressedColor = 46;
        public static int RadiusEditText_rv_strokeSelectedColor = 47;
        public static int RadiusEditText_rv_strokeWidth = 48;
        public static int RadiusEditText_rv_textCheckedColor = 49;
        public static int RadiusEditText_rv_textColor = 50;
        public static int RadiusEditText_rv_textDisabledColor = 51;
        public static int RadiusEditText_rv_textPressedColor = 52;
        public static int RadiusEditText_rv_textSelectedColor = 53;
        public static int RadiusEditText_rv_topCheckedDrawable = 54;
        public static int RadiusEditText_rv_topDisabledDrawable = 55;
        public static int RadiusEditText_rv_topDrawable = 56;
        public static int RadiusEditText_rv_topDrawableColorCircleEnable = 57;
        public static int RadiusEditText_rv_topDrawableColorRadius = 58;
        public static int RadiusEditText_rv_topDrawableHeight = 59;
        public static int RadiusEditText_rv_topDrawableWidth = 60;
        public static int RadiusEditText_rv_topLeftRadius = 61;
        public static int RadiusEditText_rv_topPressedDrawable = 62;
        public static int RadiusEditText_rv_topRightRadius = 63;
        public static int RadiusEditText_rv_topSelectedDrawable = 64;
        public static int RadiusEditText_rv_widthHeightEqualEnable = 65;
        public static int RadiusFrameLayout_rv_backgroundCheckedColor = 0;
        public static int RadiusFrameLayout_rv_backgroundColor = 1;
        public static int RadiusFrameLayout_rv_backgroundDisabledColor = 2;
        public static int RadiusFrameLayout_rv_backgroundPressedColor = 3;
        public static int RadiusFrameLayout_rv_backgroundSelectedColor = 4;
        public static int RadiusFrameLayout_rv_bottomLeftRadius = 5;
        public static int RadiusFrameLayout_rv_bottomRightRadius = 6;
        public static int RadiusFrameLayout_rv_enterFadeDuration = 7;
        public static int RadiusFrameLayout_rv_exitFadeDuration = 8;
        public static int RadiusFrameLayout_rv_radius = 9;
        public static int RadiusFrameLayout_rv_radiusHalfHeightEnable = 10;
        public static int RadiusFrameLayout_rv_rippleColor = 11;
        public static int RadiusFrameLayout_rv_rippleEnable = 12;
        public static int RadiusFrameLayout_rv_selected = 13;
        public static int RadiusFrameLayout_rv_strokeCheckedColor = 14;
        public static int RadiusFrameLayout_rv_strokeColor = 15;
        public static int RadiusFrameLayout_rv_strokeDashGap = 16;
        public static int RadiusFrameLayout_rv_strokeDashWidth = 17;
        public static int RadiusFrameLayout_rv_strokeDisabledColor = 18;
        public static int RadiusFrameLayout_rv_strokePressedColor = 19;
        public static int RadiusFrameLayout_rv_strokeSelectedColor = 20;
        public static int RadiusFrameLayout_rv_strokeWidth = 21;
        public static int RadiusFrameLayout_rv_stroke_clip = 22;
        public static int RadiusFrameLayout_rv_topLeftRadius = 23;
        public static int RadiusFrameLayout_rv_topRightRadius = 24;
        public static int RadiusFrameLayout_rv_widthHeightEqualEnable = 25;
        public static int RadiusImageView_LeftBottomRound = 0;
        public static int RadiusImageView_LeftTopRound = 1;
        public static int RadiusImageView_RightBottomRound = 2;
        public static int RadiusImageView_RightTopRound = 3;
        public static int RadiusImageView_RoundRectRadius = 4;
        public static int RadiusLinearLayout_rv_backgroundCheckedColor = 0;
        public static int RadiusLinearLayout_rv_backgroundColor = 1;
        public static int RadiusLinearLayout_rv_backgroundDisabledColor = 2;
        public static int RadiusLinearLayout_rv_backgroundPressedColor = 3;
        public static int RadiusLinearLayout_rv_backgroundSelectedColor = 4;
        public static int RadiusLinearLayout_rv_bottomLeftRadius = 5;
        public static int RadiusLinearLayout_rv_bottomRightRadius = 6;
        public static int RadiusLinearLayout_rv_enterFadeDuration = 7;
        public static int RadiusLinearLayout_rv_exitFadeDuration = 8;
        public static int RadiusLinearLayout_rv_radius = 9;
        public static int RadiusLinearLayout_rv_radiusHalfHeightEnable = 10;
        public static int RadiusLinearLayout_rv_rippleColor = 11;
        public static int RadiusLinearLayout_rv_rippleEnable = 12;
        public static int RadiusLinearLayout_rv_selected = 13;
        public static int RadiusLinearLayout_rv_strokeCheckedColor = 14;
        public static int RadiusLinearLayout_rv_strokeColor = 15;
        public static int RadiusLinearLayout_rv_strokeDashGap = 16;
        public static int RadiusLinearLayout_rv_strokeDashWidth = 17;
        public static int RadiusLinearLayout_rv_strokeDisabledColor = 18;
        public static int RadiusLinearLayout_rv_strokePressedColor = 19;
        public static int RadiusLinearLayout_rv_strokeSelectedColor = 20;
        public static int RadiusLinearLayout_rv_strokeWidth = 21;
        public static int RadiusLinearLayout_rv_stroke_clip = 22;
        public static int RadiusLinearLayout_rv_topLeftRadius = 23;
        public static int RadiusLinearLayout_rv_topRightRadius = 24;
        public static int RadiusLinearLayout_rv_widthHeightEqualEnable = 25;
        public static int RadiusRadioButton_rv_backgroundCheckedColor = 0;
        public static int RadiusRadioButton_rv_backgroundColor = 1;
        public static int RadiusRadioButton_rv_backgroundDisabledColor = 2;
        public static int RadiusRadioButton_rv_backgroundPressedColor = 3;
        public static int RadiusRadioButton_rv_backgroundSelectedColor = 4;
        public static int RadiusRadioButton_rv_bottomCheckedDrawable = 5;
        public static int RadiusRadioButton_rv_bottomDisabledDrawable = 6;
        public static int RadiusRadioButton_rv_bottomDrawable = 7;
        public static int RadiusRadioButton_rv_bottomDrawableColorCircleEnable = 8;
        public static int RadiusRadioButton_rv_bottomDrawableColorRadius = 9;
        public static int RadiusRadioButton_rv_bottomDrawableHeight = 10;
        public static int RadiusRadioButton_rv_bottomDrawableWidth = 11;
        public static int RadiusRadioButton_rv_bottomLeftRadius = 12;
        public static int RadiusRadioButton_rv_bottomPressedDrawable = 13;
        public static int RadiusRadioButton_rv_bottomRightRadius = 14;
        public static int RadiusRadioButton_rv_bottomSelectedDrawable = 15;
        public static int RadiusRadioButton_rv_buttonCheckedDrawable = 16;
        public static int RadiusRadioButton_rv_buttonDisabledDrawable = 17;
        public static int RadiusRadioButton_rv_buttonDrawable = 18;
        public static int RadiusRadioButton_rv_buttonDrawableColorCircleEnable = 19;
        public static int RadiusRadioButton_rv_buttonDrawableColorRadius = 20;
        public static int RadiusRadioButton_rv_buttonDrawableHeight = 21;
        public static int RadiusRadioButton_rv_buttonDrawableWidth = 22;
        public static int RadiusRadioButton_rv_buttonPressedDrawable = 23;
        public static int RadiusRadioButton_rv_buttonSelectedDrawable = 24;
        public static int RadiusRadioButton_rv_enterFadeDuration = 25;
        public static int RadiusRadioButton_rv_exitFadeDuration = 26;
        public static int RadiusRadioButton_rv_leftCheckedDrawable = 27;
        public static int RadiusRadioButton_rv_leftDisabledDrawable = 28;
        public static int RadiusRadioButton_rv_leftDrawable = 29;
        public static int RadiusRadioButton_rv_leftDrawableColorCircleEnable = 30;
        public static int RadiusRadioButton_rv_leftDrawableColorRadius = 31;
        public static int RadiusRadioButton_rv_leftDrawableHeight = 32;
        public static int RadiusRadioButton_rv_leftDrawableWidth = 33;
        public static int RadiusRadioButton_rv_leftPressedDrawable = 34;
        public static int RadiusRadioButton_rv_leftSelectedDrawable = 35;
        public static int RadiusRadioButton_rv_radius = 36;
        public static int RadiusRadioButton_rv_radiusHalfHeightEnable = 37;
        public static int RadiusRadioButton_rv_rightCheckedDrawable = 38;
        public static int RadiusRadioButton_rv_rightDisabledDrawable = 39;
        public static int RadiusRadioButton_rv_rightDrawable = 40;
        public static int RadiusRadioButton_rv_rightDrawableColorCircleEnable = 41;
        public static int RadiusRadioButton_rv_rightDrawableColorRadius = 42;
        public static int RadiusRadioButton_rv_rightDrawableHeight = 43;
        public static int RadiusRadioButton_rv_rightDrawableWidth = 44;
        public static int RadiusRadioButton_rv_rightPressedDrawable = 45;
        public static int RadiusRadioButton_rv_rightSelectedDrawable = 46;
        public static int RadiusRadioButton_rv_rippleColor = 47;
        public static int RadiusRadioButton_rv_rippleEnable = 48;
        public static int RadiusRadioButton_rv_selected = 49;
        public static int RadiusRadioButton_rv_strokeCheckedColor = 50;
        public static int RadiusRadioButton_rv_strokeColor = 51;
        public static int RadiusRadioButton_rv_strokeDashGap = 52;
        public static int RadiusRadioButton_rv_strokeDashWidth = 53;
        public static int RadiusRadioButton_rv_strokeDisabledColor = 54;
        public static int RadiusRadioButton_rv_strokePressedColor = 55;
        public static int RadiusRadioButton_rv_strokeSelectedColor = 56;
        public static int RadiusRadioButton_rv_strokeWidth = 57;
        public static int RadiusRadioButton_rv_textCheckedColor = 58;
        public static int RadiusRadioButton_rv_textColor = 59;
        public static int RadiusRadioButton_rv_textDisabledColor = 60;
        public static int RadiusRadioButton_rv_textPressedColor = 61;
        public static int RadiusRadioButton_rv_textSelectedColor = 62;
        public static int RadiusRadioButton_rv_topCheckedDrawable = 63;
        public static int RadiusRadioButton_rv_topDisabledDrawable = 64;
        public static int RadiusRadioButton_rv_topDrawable = 65;
        public static int RadiusRadioButton_rv_topDrawableColorCircleEnable = 66;
        public static int RadiusRadioButton_rv_topDrawableColorRadius = 67;
        public static int RadiusRadioButton_rv_topDrawableHeight = 68;
        public static int RadiusRadioButton_rv_topDrawableWidth = 69;
        public static int RadiusRadioButton_rv_topLeftRadius = 70;
        public static int RadiusRadioButton_rv_topPressedDrawable = 71;
        public static int RadiusRadioButton_rv_topRightRadius = 72;
        public static int RadiusRadioButton_rv_topSelectedDrawable = 73;
        public static int RadiusRadioButton_rv_widthHeightEqualEnable = 74;
        public static int RadiusRelativeLayout_rv_backgroundCheckedColor = 0;
        public static int RadiusRelativeLayout_rv_backgroundColor = 1;
        public static int RadiusRelativeLayout_rv_backgroundDisabledColor = 2;
        public static int RadiusRelativeLayout_rv_backgroundPressedColor = 3;
        public static int RadiusRelativeLayout_rv_backgroundSelectedColor = 4;
        public static int RadiusRelativeLayout_rv_bottomLeftRadius = 5;
        public static int RadiusRelativeLayout_rv_bottomRightRadius = 6;
        public static int RadiusRelativeLayout_rv_enterFadeDuration = 7;
        public static int RadiusRelativeLayout_rv_exitFadeDuration = 8;
        public static int RadiusRelativeLayout_rv_radius = 9;
        public static int RadiusRelativeLayout_rv_radiusHalfHeightEnable = 10;
        public static int RadiusRelativeLayout_rv_rippleColor = 11;
        public static int RadiusRelativeLayout_rv_rippleEnable = 12;
        public static int RadiusRelativeLayout_rv_selected = 13;
        public static int RadiusRelativeLayout_rv_strokeCheckedColor = 14;
        public static int RadiusRelativeLayout_rv_strokeColor = 15;
        public static int RadiusRelativeLayout_rv_strokeDashGap = 16;
        public static int RadiusRelativeLayout_rv_strokeDashWidth = 17;
        public static int RadiusRelativeLayout_rv_strokeDisabledColor = 18;
        public static int RadiusRelativeLayout_rv_strokePressedColor = 19;
        public static int RadiusRelativeLayout_rv_strokeSelectedColor = 20;
        public static int RadiusRelativeLayout_rv_strokeWidth = 21;
        public static int RadiusRelativeLayout_rv_stroke_clip = 22;
        public static int RadiusRelativeLayout_rv_topLeftRadius = 23;
        public static int RadiusRelativeLayout_rv_topRightRadius = 24;
        public static int RadiusRelativeLayout_rv_widthHeightEqualEnable = 25;
        public static int RadiusSwitch_rv_backgroundCheckedColor = 0;
        public static int RadiusSwitch_rv_backgroundColor = 1;
        public static int RadiusSwitch_rv_backgroundDisabledColor = 2;
        public static int RadiusSwitch_rv_backgroundPressedColor = 3;
        public static int RadiusSwitch_rv_backgroundSelectedColor = 4;
        public static int RadiusSwitch_rv_bottomCheckedDrawable = 5;
        public static int RadiusSwitch_rv_bottomDisabledDrawable = 6;
        public static int RadiusSwitch_rv_bottomDrawable = 7;
        public static int RadiusSwitch_rv_bottomDrawableColorCircleEnable = 8;
        public static int RadiusSwitch_rv_bottomDrawableColorRadius = 9;
        public static int RadiusSwitch_rv_bottomDrawableHeight = 10;
        public static int RadiusSwitch_rv_bottomDrawableWidth = 11;
        public static int RadiusSwitch_rv_bottomLeftRadius = 12;
        public static int RadiusSwitch_rv_bottomPressedDrawable = 13;
        public static int RadiusSwitch_rv_bottomRightRadius = 14;
        public static int RadiusSwitch_rv_bottomSelectedDrawable = 15;
        public static int RadiusSwitch_rv_buttonCheckedDrawable = 16;
        public static int RadiusSwitch_rv_buttonDisabledDrawable = 17;
        public static int RadiusSwitch_rv_buttonDrawable = 18;
        public static int RadiusSwitch_rv_buttonDrawableColorCircleEnable = 19;
        public static int RadiusSwitch_rv_buttonDrawableColorRadius = 20;
        public static int RadiusSwitch_rv_buttonDrawableHeight = 21;
        public static int RadiusSwitch_rv_buttonDrawableWidth = 22;
        public static int RadiusSwitch_rv_buttonPressedDrawable = 23;
        public static int RadiusSwitch_rv_buttonSelectedDrawable = 24;
        public static int RadiusSwitch_rv_enterFadeDuration = 25;
        public static int RadiusSwitch_rv_exitFadeDuration = 26;
        public static int RadiusSwitch_rv_leftCheckedDrawable = 27;
        public static int RadiusSwitch_rv_leftDisabledDrawable = 28;
        public static int RadiusSwitch_rv_leftDrawable = 29;
        public static int RadiusSwitch_rv_leftDrawableColorCircleEnable = 30;
        public static int RadiusSwitch_rv_leftDrawableColorRadius = 31;
        public static int RadiusSwitch_rv_leftDrawableHeight = 32;
        public static int RadiusSwitch_rv_leftDrawableWidth = 33;
        public static int RadiusSwitch_rv_leftPressedDrawable = 34;
        public static int RadiusSwitch_rv_leftSelectedDrawable = 35;
        public static int RadiusSwitch_rv_radius = 36;
        public static int RadiusSwitch_rv_radiusHalfHeightEnable = 37;
        public static int RadiusSwitch_rv_rightCheckedDrawable = 38;
        public static int RadiusSwitch_rv_rightDisabledDrawable = 39;
        public static int RadiusSwitch_rv_rightDrawable = 40;
        public static int RadiusSwitch_rv_rightDrawableColorCircleEnable = 41;
        public static int RadiusSwitch_rv_rightDrawableColorRadius = 42;
        public static int RadiusSwitch_rv_rightDrawableHeight = 43;
        public static int RadiusSwitch_rv_rightDrawableWidth = 44;
        public static int RadiusSwitch_rv_rightPressedDrawable = 45;
        public static int RadiusSwitch_rv_rightSelectedDrawable = 46;
        public static int RadiusSwitch_rv_rippleColor = 47;
        public static int RadiusSwitch_rv_rippleEnable = 48;
        public static int RadiusSwitch_rv_selected = 49;
        public static int RadiusSwitch_rv_strokeCheckedColor = 50;
        public static int RadiusSwitch_rv_strokeColor = 51;
        public static int RadiusSwitch_rv_strokeDashGap = 52;
        public static int RadiusSwitch_rv_strokeDashWidth = 53;
        public static int RadiusSwitch_rv_strokeDisabledColor = 54;
        public static int RadiusSwitch_rv_strokePressedColor = 55;
        public static int RadiusSwitch_rv_strokeSelectedColor = 56;
        public static int RadiusSwitch_rv_strokeWidth = 57;
        public static int RadiusSwitch_rv_stroke_clip = 58;
        public static int RadiusSwitch_rv_textCheckedColor = 59;
        public static int RadiusSwitch_rv_textColor = 60;
        public static int RadiusSwitch_rv_textDisabledColor = 61;
        public static int RadiusSwitch_rv_textPressedColor = 62;
        public static int RadiusSwitch_rv_textSelectedColor = 63;
        public static int RadiusSwitch_rv_thumbCheckedDrawable = 64;
        public static int RadiusSwitch_rv_thumbDisabledDrawable = 65;
        public static int RadiusSwitch_rv_thumbDrawable = 66;
        public static int RadiusSwitch_rv_thumbDrawableHeight = 67;
        public static int RadiusSwitch_rv_thumbDrawableWidth = 68;
        public static int RadiusSwitch_rv_thumbPressedDrawable = 69;
        public static int RadiusSwitch_rv_thumbRadius = 70;
        public static int RadiusSwitch_rv_thumbSelectedDrawable = 71;
        public static int RadiusSwitch_rv_thumbStrokeCheckedColor = 72;
        public static int RadiusSwitch_rv_thumbStrokeColor = 73;
        public static int RadiusSwitch_rv_thumbStrokeDisabledColor = 74;
        public static int RadiusSwitch_rv_thumbStrokePressedColor = 75;
        public static int RadiusSwitch_rv_thumbStrokeSelectedColor = 76;
        public static int RadiusSwitch_rv_thumbStrokeWidth = 77;
        public static int RadiusSwitch_rv_topCheckedDrawable = 78;
        public static int RadiusSwitch_rv_topDisabledDrawable = 79;
        public static int RadiusSwitch_rv_topDrawable = 80;
        public static int RadiusSwitch_rv_topDrawableColorCircleEnable = 81;
        public static int RadiusSwitch_rv_topDrawableColorRadius = 82;
        public static int RadiusSwitch_rv_topDrawableHeight = 83;
        public static int RadiusSwitch_rv_topDrawableWidth = 84;
        public static int RadiusSwitch_rv_topLeftRadius = 85;
        public static int RadiusSwitch_rv_topPressedDrawable = 86;
        public static int RadiusSwitch_rv_topRightRadius = 87;
        public static int RadiusSwitch_rv_topSelectedDrawable = 88;
        public static int RadiusSwitch_rv_trackCheckedDrawable = 89;
        public static int RadiusSwitch_rv_trackDisabledDrawable = 90;
        public static int RadiusSwitch_rv_trackDrawable = 91;
        public static int RadiusSwitch_rv_trackDrawableHeight = 92;
        public static int RadiusSwitch_rv_trackDrawableWidth = 93;
        public static int RadiusSwitch_rv_trackPressedDrawable = 94;
        public static int RadiusSwitch_rv_trackRadius = 95;
        public static int RadiusSwitch_rv_trackSelectedDrawable = 96;
        public static int RadiusSwitch_rv_trackStrokeCheckedColor = 97;
        public static int RadiusSwitch_rv_trackStrokeColor = 98;
        public static int RadiusSwitch_rv_trackStrokeDisabledColor = 99;
        public static int RadiusSwitch_rv_trackStrokePressedColor = 100;
        public static int RadiusSwitch_rv_trackStrokeSelectedColor = 101;
        public static int RadiusSwitch_rv_trackStrokeWidth = 102;
        public static int RadiusSwitch_rv_widthHeightEqualEnable = 103;
        public static int RadiusTextView_rv_backgroundCheckedColor = 0;
        public static int RadiusTextView_rv_backgroundColor = 1;
        public static int RadiusTextView_rv_backgroundDisabledColor = 2;
        public static int RadiusTextView_rv_backgroundPressedColor = 3;
        public static int RadiusTextView_rv_backgroundSelectedColor = 4;
        public static int RadiusTextView_rv_bottomCheckedDrawable = 5;
        public static int RadiusTextView_rv_bottomDisabledDrawable = 6;
        public static int RadiusTextView_rv_bottomDrawable = 7;
        public static int RadiusTextView_rv_bottomDrawableColorCircleEnable = 8;
        public static int RadiusTextView_rv_bottomDrawableColorRadius = 9;
        public static int RadiusTextView_rv_bottomDrawableHeight = 10;
        public static int RadiusTextView_rv_bottomDrawableWidth = 11;
        public static int RadiusTextView_rv_bottomLeftRadius = 12;
        public static int RadiusTextView_rv_bottomPressedDrawable = 13;
        public static int RadiusTextView_rv_bottomRightRadius = 14;
        public static int RadiusTextView_rv_bottomSelectedDrawable = 15;
        public static int RadiusTextView_rv_enterFadeDuration = 16;
        public static int RadiusTextView_rv_exitFadeDuration = 17;
        public static int RadiusTextView_rv_leftCheckedDrawable = 18;
        public static int RadiusTextView_rv_leftDisabledDrawable = 19;
        public static int RadiusTextView_rv_leftDrawable = 20;
        public static int RadiusTextView_rv_leftDrawableColorCircleEnable = 21;
        public static int RadiusTextView_rv_leftDrawableColorRadius = 22;
        public static int RadiusTextView_rv_leftDrawableHeight = 23;
        public static int RadiusTextView_rv_leftDrawableWidth = 24;
        public static int RadiusTextView_rv_leftPressedDrawable = 25;
        public static int RadiusTextView_rv_leftSelectedDrawable = 26;
        public static int RadiusTextView_rv_radius = 27;
        public static int RadiusTextView_rv_radiusHalfHeightEnable = 28;
        public static int RadiusTextView_rv_rightCheckedDrawable = 29;
        public static int RadiusTextView_rv_rightDisabledDrawable = 30;
        public static int RadiusTextView_rv_rightDrawable = 31;
        public static int RadiusTextView_rv_rightDrawableColorCircleEnable = 32;
        public static int RadiusTextView_rv_rightDrawableColorRadius = 33;
        public static int RadiusTextView_rv_rightDrawableHeight = 34;
        public static int RadiusTextView_rv_rightDrawableWidth = 35;
        public static int RadiusTextView_rv_rightPressedDrawable = 36;
        public static int RadiusTextView_rv_rightSelectedDrawable = 37;
        public static int RadiusTextView_rv_rippleColor = 38;
        public static int RadiusTextView_rv_rippleEnable = 39;
        public static int RadiusTextView_rv_selected = 40;
        public static int RadiusTextView_rv_strokeCheckedColor = 41;
        public static int RadiusTextView_rv_strokeColor = 42;
        public static int RadiusTextView_rv_strokeDashGap = 43;
        public static int RadiusTextView_rv_strokeDashWidth = 44;
        public static int RadiusTextView_rv_strokeDisabledColor = 45;
        public static int RadiusTextView_rv_strokePressedColor = 46;
        public static int RadiusTextView_rv_strokeSelectedColor = 47;
        public static int RadiusTextView_rv_strokeWidth = 48;
        public static int RadiusTextView_rv_textCheckedColor = 49;
        public static int RadiusTextView_rv_textColor = 50;
        public static int RadiusTextView_rv_textDisabledColor = 51;
        public static int RadiusTextView_rv_textPressedColor = 52;
        public static int RadiusTextView_rv_textSelectedColor = 53;
        public static int RadiusTextView_rv_topCheckedDrawable = 54;
        public static int RadiusTextView_rv_topDisabledDrawable = 55;
        public static int RadiusTextView_rv_topDrawable = 56;
        public static int RadiusTextView_rv_topDrawableColorCircleEnable = 57;
        public static int RadiusTextView_rv_topDrawableColorRadius = 58;
        public static int RadiusTextView_rv_topDrawableHeight = 59;
        public static int RadiusTextView_rv_topDrawableWidth = 60;
        public static int RadiusTextView_rv_topLeftRadius = 61;
        public static int RadiusTextView_rv_topPressedDrawable = 62;
        public static int RadiusTextView_rv_topRightRadius = 63;
        public static int RadiusTextView_rv_topSelectedDrawable = 64;
        public static int RadiusTextView_rv_widthHeightEqualEnable = 65;
        public static int RadiusView_rv_backgroundCheckedColor = 0;
        public static int RadiusView_rv_backgroundColor = 1;
        public static int RadiusView_rv_backgroundDisabledColor = 2;
        public static int RadiusView_rv_backgroundPressedColor = 3;
        public static int RadiusView_rv_backgroundSelectedColor = 4;
        public static int RadiusView_rv_bottomLeftRadius = 5;
        public static int RadiusView_rv_bottomRightRadius = 6;
        public static int RadiusView_rv_enterFadeDuration = 7;
        public static int RadiusView_rv_exitFadeDuration = 8;
        public static int RadiusView_rv_radius = 9;
        public static int RadiusView_rv_radiusHalfHeightEnable = 10;
        public static int RadiusView_rv_rippleColor = 11;
        public static int RadiusView_rv_rippleEnable = 12;
        public static int RadiusView_rv_selected = 13;
        public static int RadiusView_rv_strokeCheckedColor = 14;
        public static int RadiusView_rv_strokeColor = 15;
        public static int RadiusView_rv_strokeDashGap = 16;
        public static int RadiusView_rv_strokeDashWidth = 17;
        public static int RadiusView_rv_strokeDisabledColor = 18;
        public static int RadiusView_rv_strokePressedColor = 19;
        public static int RadiusView_rv_strokeSelectedColor = 20;
        public static int RadiusView_rv_strokeWidth = 21;
        public static int RadiusView_rv_topLeftRadius = 22;
        public static int RadiusView_rv_topRightRadius = 23;
        public static int RadiusView_rv_widthHeightEqualEnable = 24;
        public static int SegmentTabLayout_tl_bar_color = 0;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        public static int SlidingTabLayout2_tl_divider_color = 0;
        public static int SlidingTabLayout2_tl_divider_padding = 1;
        public static int SlidingTabLayout2_tl_divider_width = 2;
        public static int SlidingTabLayout2_tl_iconGravity = 3;
        public static int SlidingTabLayout2_tl_indicator_color = 4;
        public static int SlidingTabLayout2_tl_indicator_corner_radius = 5;
        public static int SlidingTabLayout2_tl_indicator_gravity = 6;
        public static int SlidingTabLayout2_tl_indicator_height = 7;
        public static int SlidingTabLayout2_tl_indicator_margin_bottom = 8;
        public static int SlidingTabLayout2_tl_indicator_margin_left = 9;
        public static int SlidingTabLayout2_tl_indicator_margin_right = 10;
        public static int SlidingTabLayout2_tl_indicator_margin_top = 11;
        public static int SlidingTabLayout2_tl_indicator_style = 12;
        public static int SlidingTabLayout2_tl_indicator_width = 13;
        public static int SlidingTabLayout2_tl_indicator_width_equal_title = 14;
        public static int SlidingTabLayout2_tl_tab_padding = 15;
        public static int SlidingTabLayout2_tl_tab_space_equal = 16;
        public static int SlidingTabLayout2_tl_tab_width = 17;
        public static int SlidingTabLayout2_tl_textAllCaps = 18;
        public static int SlidingTabLayout2_tl_textBold = 19;
        public static int SlidingTabLayout2_tl_textSelectColor = 20;
        public static int SlidingTabLayout2_tl_textUnselectColor = 21;
        public static int SlidingTabLayout2_tl_textsize = 22;
        public static int SlidingTabLayout2_tl_underline_color = 23;
        public static int SlidingTabLayout2_tl_underline_gravity = 24;
        public static int SlidingTabLayout2_tl_underline_height = 25;
        public static int SlidingTabLayout_tl_divider_color = 0;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;
        public static int StrokeTextView_st_enable = 0;
        public static int StrokeTextView_st_stroke_color = 1;
        public static int StrokeTextView_st_stroke_width = 2;
        public static int[] CircularProgressView = new int[]{
                2130968660, 2130968662, 2130969737, 2130969738, 2130969739,
                2130969740, 2130969741
        };
        public static int[] ClearableEditText = new int[]{2130968812};
        public static int[] ColorfulButton = new int[]{
                2130968766, 2130968839, 2130968934, 2130969030, 2130969127, 2130969153,
                2130969154, 2130969155, 2130969734, 2130969792, 2130969919, 2130970090,
                2130970112, 2130970116
        };
        public static int[] CommonTabLayout = new int[]{
                2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292,
                2130970293, 2130970294, 2130970295, 2130970296, 2130970297, 2130970298,
                2130970299, 2130970300, 2130970301, 2130970302, 2130970303, 2130970304,
                2130970305, 2130970306, 2130970307, 2130970309, 2130970310, 2130970311,
                2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317,
                2130970318, 2130970319
        };
        public static int[] DefaultView = new int[]{2130968968};
        public static int[] ImageProgressBar = new int[]{
                2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704,
                2130969705, 2130969706
        };
        public static int[] MsgView = new int[]{
                2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648
        };
        public static int[] PagerIndicator = new int[]{2130968805, 2130969148, 2130969913, 2130970000, 2130970367};
        public static int[] PercentImageView = new int[]{2130968648};
        public static int[] RadiusCheckBox = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
                2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
                2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826,
                2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832,
                2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838,
                2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969856, 2130969857,
                2130969858, 2130969859, 2130969860, 2130969875, 2130969876, 2130969877,
                2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883,
                2130969884, 2130969885, 2130969900
        };
        public static int[] RadiusConstraintLayout = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969809,
                2130969811, 2130969822, 2130969823, 2130969833, 2130969834, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969882,
                2130969884, 2130969900
        };
        public static int[] RadiusEditText = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969822, 2130969823,
                2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829,
                2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
                2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841,
                2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
                2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853,
                2130969854, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860,
                2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880,
                2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969900
        };
        public static int[] RadiusFrameLayout = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969809,
                2130969811, 2130969822, 2130969823, 2130969833, 2130969834, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969882,
                2130969884, 2130969900
        };
        public static int[] RadiusImageView = new int[]{
                2130968576, 2130968577, 2130968578, 2130968579, 2130968580
        };
        public static int[] RadiusLinearLayout = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969809,
                2130969811, 2130969822, 2130969823, 2130969833, 2130969834, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969882,
                2130969884, 2130969900
        };
        public static int[] RadiusRadioButton = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
                2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
                2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826,
                2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832,
                2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838,
                2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969856, 2130969857,
                2130969858, 2130969859, 2130969860, 2130969875, 2130969876, 2130969877,
                2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883,
                2130969884, 2130969885, 2130969900
        };
        public static int[] RadiusRelativeLayout = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969809,
                2130969811, 2130969822, 2130969823, 2130969833, 2130969834, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969882,
                2130969884, 2130969900
        };
        public static int[] RadiusSwitch = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
                2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
                2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826,
                2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832,
                2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838,
                2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856,
                2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862,
                2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868,
                2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874,
                2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880,
                2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886,
                2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892,
                2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898,
                2130969899, 2130969900
        };
        public static int[] RadiusTextView = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
                2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
                2130969809, 2130969810, 2130969811, 2130969812, 2130969822, 2130969823,
                2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829,
                2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
                2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841,
                2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
                2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853,
                2130969854, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860,
                2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880,
                2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969900
        };
        public static int[] RadiusView = new int[]{
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969809,
                2130969811, 2130969822, 2130969823, 2130969833, 2130969834, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969853, 2130969854, 2130969882, 2130969884,
                2130969900
        };
        public static int[] SegmentTabLayout = new int[]{
                2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289,
                2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970301,
                2130970302, 2130970303, 2130970304, 2130970305, 2130970309, 2130970310,
                2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316
        };
        public static int[] SlidingTabLayout = new int[]{
                2130970287, 2130970288, 2130970289, 2130970298, 2130970299, 2130970300,
                2130970301, 2130970302, 2130970303, 2130970304, 2130970305, 2130970306,
                2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312,
                2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318,
                2130970319
        };
        public static int[] SlidingTabLayout2 = new int[]{
                2130970287, 2130970288, 2130970289, 2130970290, 2130970298, 2130970299,
                2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305,
                2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311,
                2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317,
                2130970318, 2130970319
        };
        public static int[] StrokeTextView = new int[]{2130970085, 2130970086, 2130970087};

    }
}
