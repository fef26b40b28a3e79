/*
 * Groups view attribute ids into named int arrays, one per styleable, and pairs each array with
 * int constants that give an attribute's position inside that array. A constant named Array_attr
 * is only meaningful against the array called Array: for example,
 * CommonTabLayout_tl_indicator_color is 11, and CommonTabLayout[11] is 2130904269. When such an
 * array is handed to Android's obtainStyledAttributes, the returned TypedArray keeps the same
 * order, so these constants serve as the indexes for reading values from it. All members are
 * static constants, and the class cannot be instantiated.
 */
package com.solraren.collage;

/**
 * Each array below is in ascending order, and its index constants follow that order. Adding an id
 * in the middle of an array therefore shifts every later index for that styleable, so the
 * constants and the array must change together.
 */
public final class R$styleable {
    /**
     * Index 0 of the one-element AsymmetricMaskView array; the next constant is also 0 but points
     * into the separate AsymmetricRectangleView array.
     */
    public static final int AsymmetricMaskView_maskViewType = 0;
    public static final int AsymmetricRectangleView_viewType = 0;
    /**
     * CommonTabLayout indexes run from 0 to 33, matching the 34 ids in its array; an index outside
     * that range throws ArrayIndexOutOfBoundsException on the array itself.
     */
    public static final int CommonTabLayout_tl_divider_color = 0;
    public static final int CommonTabLayout_tl_divider_padding = 1;
    public static final int CommonTabLayout_tl_divider_width = 2;
    public static final int CommonTabLayout_tl_iconGravity = 3;
    public static final int CommonTabLayout_tl_iconHeight = 4;
    public static final int CommonTabLayout_tl_iconMargin = 5;
    public static final int CommonTabLayout_tl_iconVisible = 6;
    public static final int CommonTabLayout_tl_iconWidth = 7;
    public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
    public static final int CommonTabLayout_tl_indicator_color = 11;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
    public static final int CommonTabLayout_tl_indicator_gravity = 13;
    /**
     * Index 14 selects 2130904272, the same attribute id that SegmentTabLayout_tl_indicator_height
     * finds at 11 and SlidingTabLayout_tl_indicator_height finds at 6. Shared attributes sit at
     * different positions in each array, so an index from one styleable must not be used with
     * another.
     */
    public static final int CommonTabLayout_tl_indicator_height = 14;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
    public static final int CommonTabLayout_tl_indicator_margin_left = 16;
    public static final int CommonTabLayout_tl_indicator_margin_right = 17;
    public static final int CommonTabLayout_tl_indicator_margin_top = 18;
    public static final int CommonTabLayout_tl_indicator_style = 19;
    public static final int CommonTabLayout_tl_indicator_width = 20;
    public static final int CommonTabLayout_tl_tab_padding = 21;
    public static final int CommonTabLayout_tl_tab_space_equal = 22;
    public static final int CommonTabLayout_tl_tab_width = 23;
    public static final int CommonTabLayout_tl_textAllCaps = 24;
    public static final int CommonTabLayout_tl_textBold = 25;
    public static final int CommonTabLayout_tl_textSelectColor = 26;
    public static final int CommonTabLayout_tl_textSelectSize = 27;
    public static final int CommonTabLayout_tl_textUnSelectSize = 28;
    public static final int CommonTabLayout_tl_textUnselectColor = 29;
    public static final int CommonTabLayout_tl_textsize = 30;
    public static final int CommonTabLayout_tl_underline_color = 31;
    public static final int CommonTabLayout_tl_underline_gravity = 32;
    public static final int CommonTabLayout_tl_underline_height = 33;
    /**
     * FunCenterView_funType below is 2 and points to 2130903514, the same id that
     * FunLargeView_funType reaches at index 0, so the attribute is listed in both arrays.
     */
    public static final int FunCenterView_centerIcon = 0;
    public static final int FunCenterView_centerName = 1;
    public static final int FunCenterView_funType = 2;
    public static final int FunFrameView_showCorner = 0;
    public static final int FunLargeView_funType = 0;
    public static final int FunLargeView_largeBackground = 1;
    public static final int FunLargeView_largeIcon = 2;
    public static final int FunLargeView_largeName = 3;
    /**
     * MsgView indexes 0 to 5 map one-to-one onto six consecutive ids, 2130903837 through
     * 2130903842.
     */
    public static final int MsgView_mv_backgroundColor = 0;
    public static final int MsgView_mv_cornerRadius = 1;
    public static final int MsgView_mv_isRadiusHalfHeight = 2;
    public static final int MsgView_mv_isWidthHeightEqual = 3;
    public static final int MsgView_mv_strokeColor = 4;
    public static final int MsgView_mv_strokeWidth = 5;
    public static final int PhotoEditorView_photo_src = 0;
    /**
     * SegmentTabLayout has 24 ids. Its first three, 2130904255 to 2130904257, appear in no other
     * array here, while the rest are shared with the other tab layouts at shifted positions.
     */
    public static final int SegmentTabLayout_tl_bar_color = 0;
    public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
    public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
    public static final int SegmentTabLayout_tl_divider_color = 3;
    public static final int SegmentTabLayout_tl_divider_padding = 4;
    public static final int SegmentTabLayout_tl_divider_width = 5;
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
    /**
     * Index 9 reaches 2130904269, which CommonTabLayout holds at 11 and both sliding tab layouts
     * hold at 3.
     */
    public static final int SegmentTabLayout_tl_indicator_color = 9;
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
    public static final int SegmentTabLayout_tl_indicator_height = 11;
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
    public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
    public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
    public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
    public static final int SegmentTabLayout_tl_tab_padding = 16;
    public static final int SegmentTabLayout_tl_tab_space_equal = 17;
    public static final int SegmentTabLayout_tl_tab_width = 18;
    public static final int SegmentTabLayout_tl_textAllCaps = 19;
    public static final int SegmentTabLayout_tl_textBold = 20;
    public static final int SegmentTabLayout_tl_textSelectColor = 21;
    public static final int SegmentTabLayout_tl_textUnselectColor = 22;
    public static final int SegmentTabLayout_tl_textsize = 23;
    /**
     * SlidingTabIconLayout and SlidingTabLayout share indexes 0 to 13, because their arrays agree
     * on the first 14 ids. From index 14 on they differ: for example, 14 is 2130904280 here but
     * 2130904282 in SlidingTabLayout.
     */
    public static final int SlidingTabIconLayout_tl_divider_color = 0;
    public static final int SlidingTabIconLayout_tl_divider_padding = 1;
    public static final int SlidingTabIconLayout_tl_divider_width = 2;
    public static final int SlidingTabIconLayout_tl_indicator_color = 3;
    public static final int SlidingTabIconLayout_tl_indicator_corner_radius = 4;
    public static final int SlidingTabIconLayout_tl_indicator_gravity = 5;
    public static final int SlidingTabIconLayout_tl_indicator_height = 6;
    public static final int SlidingTabIconLayout_tl_indicator_margin_bottom = 7;
    public static final int SlidingTabIconLayout_tl_indicator_margin_left = 8;
    public static final int SlidingTabIconLayout_tl_indicator_margin_right = 9;
    public static final int SlidingTabIconLayout_tl_indicator_margin_top = 10;
    public static final int SlidingTabIconLayout_tl_indicator_style = 11;
    public static final int SlidingTabIconLayout_tl_indicator_width = 12;
    public static final int SlidingTabIconLayout_tl_indicator_width_equal_title = 13;
    public static final int SlidingTabIconLayout_tl_tabSelectBg = 14;
    public static final int SlidingTabIconLayout_tl_tabUnSelectBg = 15;
    public static final int SlidingTabIconLayout_tl_tab_margin = 16;
    public static final int SlidingTabIconLayout_tl_tab_padding = 17;
    public static final int SlidingTabIconLayout_tl_tab_show_board = 18;
    public static final int SlidingTabIconLayout_tl_tab_show_board_padding_lr = 19;
    public static final int SlidingTabIconLayout_tl_tab_show_board_padding_lr_image = 20;
    public static final int SlidingTabIconLayout_tl_tab_show_board_padding_tb = 21;
    public static final int SlidingTabIconLayout_tl_tab_show_board_padding_tb_image = 22;
    public static final int SlidingTabIconLayout_tl_tab_space_equal = 23;
    public static final int SlidingTabIconLayout_tl_tab_width = 24;
    public static final int SlidingTabIconLayout_tl_textAllCaps = 25;
    public static final int SlidingTabIconLayout_tl_textBold = 26;
    public static final int SlidingTabIconLayout_tl_textSelectColor = 27;
    public static final int SlidingTabIconLayout_tl_textSelectSize = 28;
    public static final int SlidingTabIconLayout_tl_textUnselectColor = 29;
    public static final int SlidingTabIconLayout_tl_textsize = 30;
    public static final int SlidingTabIconLayout_tl_underline_color = 31;
    public static final int SlidingTabIconLayout_tl_underline_gravity = 32;
    public static final int SlidingTabIconLayout_tl_underline_height = 33;
    /**
     * SlidingTabLayout has the largest array here, 35 ids, so its indexes run from 0 to 34.
     */
    public static final int SlidingTabLayout_tl_divider_color = 0;
    public static final int SlidingTabLayout_tl_divider_padding = 1;
    public static final int SlidingTabLayout_tl_divider_width = 2;
    public static final int SlidingTabLayout_tl_indicator_color = 3;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
    public static final int SlidingTabLayout_tl_indicator_gravity = 5;
    public static final int SlidingTabLayout_tl_indicator_height = 6;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
    public static final int SlidingTabLayout_tl_indicator_style = 11;
    public static final int SlidingTabLayout_tl_indicator_width = 12;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
    public static final int SlidingTabLayout_tl_tab_indicator_drawable = 14;
    public static final int SlidingTabLayout_tl_tab_indicator_drawable_top = 15;
    public static final int SlidingTabLayout_tl_tab_margin = 16;
    public static final int SlidingTabLayout_tl_tab_padding = 17;
    public static final int SlidingTabLayout_tl_tab_padding_txt_bottom = 18;
    public static final int SlidingTabLayout_tl_tab_show_board = 19;
    public static final int SlidingTabLayout_tl_tab_show_board_padding_lr = 20;
    public static final int SlidingTabLayout_tl_tab_show_board_padding_tb = 21;
    public static final int SlidingTabLayout_tl_tab_show_board_unselected = 22;
    public static final int SlidingTabLayout_tl_tab_space_equal = 23;
    public static final int SlidingTabLayout_tl_tab_width = 24;
    public static final int SlidingTabLayout_tl_textAllCaps = 25;
    public static final int SlidingTabLayout_tl_textBold = 26;
    public static final int SlidingTabLayout_tl_textSelectColor = 27;
    public static final int SlidingTabLayout_tl_textSelectSize = 28;
    public static final int SlidingTabLayout_tl_textSelectType = 29;
    public static final int SlidingTabLayout_tl_textUnselectColor = 30;
    public static final int SlidingTabLayout_tl_textsize = 31;
    public static final int SlidingTabLayout_tl_underline_color = 32;
    public static final int SlidingTabLayout_tl_underline_gravity = 33;
    public static final int SlidingTabLayout_tl_underline_height = 34;
    /**
     * TitleBar indexes 0 to 17 cover 18 consecutive ids, 2130904131 to 2130904148, so here index n
     * reads 2130904131 plus n.
     */
    public static final int TitleBar_tb_background_color = 0;
    public static final int TitleBar_tb_left_action_img = 1;
    public static final int TitleBar_tb_left_action_text = 2;
    public static final int TitleBar_tb_left_action_textColor = 3;
    public static final int TitleBar_tb_left_action_textPaddingLeft = 4;
    public static final int TitleBar_tb_left_action_textPaddingRight = 5;
    public static final int TitleBar_tb_left_action_textStyle = 6;
    public static final int TitleBar_tb_right_action_img = 7;
    public static final int TitleBar_tb_right_action_text = 8;
    public static final int TitleBar_tb_right_action_textColor = 9;
    public static final int TitleBar_tb_right_action_textPaddingLeft = 10;
    public static final int TitleBar_tb_right_action_textPaddingRight = 11;
    public static final int TitleBar_tb_right_action_textStyle = 12;
    public static final int TitleBar_tb_right_action_text_show = 13;
    public static final int TitleBar_tb_right_only_show_img = 14;
    public static final int TitleBar_tb_title_text = 15;
    public static final int TitleBar_tb_title_textColor = 16;
    public static final int TitleBar_tb_title_textStyle = 17;
    public static final int VipBottomTipsView_tips = 0;
    /**
     * VipPurchaseDragView holds two consecutive ids, 2130903364 and 2130903365, read at indexes 0
     * and 1.
     */
    public static final int VipPurchaseDragView_customIsAttach = 0;
    public static final int VipPurchaseDragView_customIsDrag = 1;
    /**
     * These titleBar_ constants index the lowercase titleBar array, which is a separate styleable
     * from TitleBar. Java names are case-sensitive, so titleBar_actionImage (0) reads 2130903060,
     * while TitleBar_tb_background_color (0) reads 2130904131.
     */
    public static final int titleBar_actionImage = 0;
    public static final int titleBar_actionText = 1;
    public static final int titleBar_backImage = 2;
    public static final int titleBar_isNoTitle = 3;
    public static final int titleBar_titleBarTitle = 4;
    /**
     * One-element arrays like this one are read only through their single index constant, 0.
     */
    public static final int[] AsymmetricMaskView = {2130903728};
    public static final int[] AsymmetricRectangleView = {2130904348};
    /**
     * 34 ids for CommonTabLayout. The run is consecutive up to 2130904278 at index 20, then jumps
     * to 2130904285 at index 21, so positions stop tracking id arithmetic after that point.
     */
    public static final int[] CommonTabLayout = {2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904263,
            2130904264, 2130904265, 2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271, 2130904272,
            2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904285, 2130904293, 2130904294,
            2130904295, 2130904296, 2130904297, 2130904298, 2130904300, 2130904301, 2130904302, 2130904303, 2130904304,
            2130904305};
    public static final int[] FunCenterView = {2130903198, 2130903200, 2130903514};
    public static final int[] FunFrameView = {2130903977};
    public static final int[] FunLargeView = {2130903514, 2130903619, 2130903620, 2130903621};
    public static final int[] MsgView = {2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842};
    public static final int[] PhotoEditorView = {2130903889};
    public static final int[] SegmentTabLayout = {2130904255, 2130904256, 2130904257, 2130904258, 2130904259,
            2130904260, 2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904272, 2130904273, 2130904274,
            2130904275, 2130904276, 2130904285, 2130904293, 2130904294, 2130904295, 2130904296, 2130904297, 2130904301,
            2130904302};
    public static final int[] SlidingTabIconLayout = {2130904258, 2130904259, 2130904260, 2130904269, 2130904270,
            2130904271, 2130904272, 2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279,
            2130904280, 2130904281, 2130904284, 2130904285, 2130904287, 2130904288, 2130904289, 2130904290, 2130904291,
            2130904293, 2130904294, 2130904295, 2130904296, 2130904297, 2130904298, 2130904301, 2130904302, 2130904303,
            2130904304, 2130904305};
    public static final int[] SlidingTabLayout = {2130904258, 2130904259, 2130904260, 2130904269, 2130904270,
            2130904271, 2130904272, 2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279,
            2130904282, 2130904283, 2130904284, 2130904285, 2130904286, 2130904287, 2130904288, 2130904290, 2130904292,
            2130904293, 2130904294, 2130904295, 2130904296, 2130904297, 2130904298, 2130904299, 2130904301, 2130904302,
            2130904303, 2130904304, 2130904305};
    public static final int[] TitleBar = {2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136,
            2130904137, 2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145,
            2130904146, 2130904147, 2130904148};
    public static final int[] VipBottomTipsView = {2130904239};
    public static final int[] VipPurchaseDragView = {2130903364, 2130903365};
    /**
     * Ascending like the others, even though its last id, 2130904241, lies far above the first
     * four; titleBar_titleBarTitle (4) is the only index that reaches it.
     */
    public static final int[] titleBar = {2130903060, 2130903082, 2130903111, 2130903578, 2130904241};

    /**
     * Private constructor keeps this holder of constants from being instantiated.
     */
    private R$styleable() {}
}
