/*
 * Attribute arrays and index constants for reading the title bar's styled attributes. A TypedArray
 * obtained with one of these arrays holds its values in the same order as the array, so each index
 * constant names a position in it.
 */
package com.solraren.component;

public final class R$styleable {
    /**
     * Eighteen attribute ids whose order must stay aligned with the TitleBar_ index constants
     * below. Inserting or reordering an id shifts every index after it.
     */
    public static final int[] TitleBar = {
            2130904131, 2130904132, 2130904133, 2130904134,
            2130904135, 2130904136, 2130904137, 2130904138,
            2130904139, 2130904140, 2130904141, 2130904142,
            2130904143, 2130904144, 2130904145, 2130904146,
            2130904147, 2130904148
    };
    /**
     * Five attribute ids for the lower-case titleBar set. In order, they match R$attr actionImage,
     * actionText, backImage, isNoTitle and titleBarTitle.
     */
    public static final int[] titleBar = {
            2130903060, 2130903082, 2130903111, 2130903578, 2130904241
    };
    /**
     * Example: TitleBar[0] is 2130904131, the id of R$attr.tb_background_color, so index 0 reads
     * that attribute.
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
    /**
     * These index into titleBar, not TitleBar; for example, titleBar_isNoTitle = 3 selects
     * 2130903578, which is R$attr.isNoTitle.
     */
    public static final int titleBar_actionImage = 0;
    public static final int titleBar_actionText = 1;
    public static final int titleBar_backImage = 2;
    public static final int titleBar_isNoTitle = 3;
    public static final int titleBar_titleBarTitle = 4;
    private R$styleable() {}
}
