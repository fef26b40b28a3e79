/*
 * Resource id constants for the title bar's custom view attributes. The same values appear in
 * R$styleable: each tb_ id is an entry of TitleBar, and the other five are the entries of
 * titleBar. The styleable index constants therefore locate these attributes.
 */
package com.solraren.component;

public final class R$attr {
    public static final int actionImage = 2130903060;
    public static final int actionText = 2130903082;
    public static final int backImage = 2130903111;
    public static final int isNoTitle = 2130903578;
    public static final int tb_background_color = 2130904131;
    public static final int tb_left_action_img = 2130904132;
    public static final int tb_right_action_img = 2130904138;
    public static final int tb_right_action_text = 2130904139;
    public static final int tb_right_action_textColor = 2130904140;
    public static final int tb_right_action_text_show = 2130904144;
    public static final int tb_right_only_show_img = 2130904145;
    public static final int tb_title_text = 2130904146;
    public static final int titleBarTitle = 2130904241;
    private R$attr() {}
}
