package com.solraren.collage;

public final class R {

    public static final class anim {

        public static final int pickerview_slide_in_bottom = 2130772007;

        public static final int pickerview_slide_out_bottom = 2130772008;

        public static final int dialog_exit = 2130772000;

        public static final int dialog_enter = 2130771999;

        private anim() {}
    }

    public static final class attr {
            public static final int actionText = 2130903082;
            public static final int actionImage = 2130903060;
            public static final int centerIcon = 2130903198;
            public static final int centerName = 2130903200;
            public static final int largeIcon = 2130903620;
            public static final int largeName = 2130903621;
            public static final int isNoTitle = 2130903578;
            public static final int backImage = 2130903111;

            public static final int largeBackground = 2130903619;

            public static final int tb_background_color = 2130904131;
            public static final int tb_left_action_img = 2130904132;
            public static final int tb_left_action_text = 2130904133;
            public static final int tb_left_action_textColor = 2130904134;
            public static final int tb_left_action_textStyle = 2130904137;
            public static final int tb_left_action_textPaddingLeft = 2130904135;
            public static final int tb_left_action_textPaddingRight = 2130904136;
            public static final int tb_right_action_img = 2130904138;
            public static final int tb_right_action_text = 2130904139;
            public static final int tb_right_action_textColor = 2130904140;
            public static final int tb_right_action_textStyle = 2130904143;
            public static final int tb_right_action_textPaddingLeft = 2130904141;
            public static final int tb_right_action_textPaddingRight = 2130904142;
            public static final int tb_right_only_show_img = 2130904145;
            public static final int tb_title_text = 2130904146;
            public static final int tb_title_textColor = 2130904147;
            public static final int tb_title_textStyle = 2130904148;


            public static final int tl_indicator_color = 2130904269;
            public static final int tl_indicator_height = 2130904272;
            public static final int tl_indicator_width = 2130904278;
            public static final int tl_indicator_margin_left = 2130904274;
            public static final int tl_indicator_margin_top = 2130904276;
            public static final int tl_indicator_margin_right = 2130904275;
            public static final int tl_indicator_margin_bottom = 2130904273;
            public static final int tl_indicator_gravity = 2130904271;
            public static final int tl_indicator_width_equal_title = 2130904279;
            public static final int tl_indicator_corner_radius = 2130904270;
            public static final int tl_indicator_anim_enable = 2130904267;
            public static final int tl_indicator_anim_duration = 2130904266;
            public static final int tl_indicator_bounce_enable = 2130904268;
            public static final int tl_indicator_style = 2130904277;
            public static final int tl_underline_color = 2130904303;
            public static final int tl_underline_height = 2130904305;
            public static final int tl_underline_gravity = 2130904304;
            public static final int tl_bar_color = 2130904255;
            public static final int tl_bar_stroke_color = 2130904256;
            public static final int tl_bar_stroke_width = 2130904257;
            public static final int tl_tab_padding = 2130904285;
            public static final int tl_tab_space_equal = 2130904293;
            public static final int tl_tab_width = 2130904294;
            public static final int tl_textsize = 2130904302;
            public static final int tl_textSelectSize = 2130904298;
            public static final int tl_textUnSelectSize = 2130904300;
            public static final int tl_textSelectColor = 2130904297;
            public static final int tl_textUnselectColor = 2130904301;
            public static final int tl_textBold = 2130904296;
            public static final int tl_textAllCaps = 2130904295;
            public static final int tl_divider_color = 2130904258;
            public static final int tl_divider_width = 2130904260;
            public static final int tl_divider_padding = 2130904259;
            public static final int tl_tab_show_board = 2130904287;
            public static final int tl_tab_show_board_padding_lr = 2130904288;
            public static final int tl_tab_show_board_padding_tb = 2130904290;
            public static final int tl_tab_show_board_padding_lr_image = 2130904289;
            public static final int tl_tab_show_board_padding_tb_image = 2130904291;
            public static final int tl_tab_show_board_unselected = 2130904292;
            public static final int tl_tab_indicator_drawable = 2130904282;
            public static final int tl_tab_indicator_drawable_top = 2130904283;
            public static final int tl_tab_margin = 2130904284;
            public static final int tl_tab_padding_txt_bottom = 2130904286;
            public static final int tl_textSelectType = 2130904299;
            public static final int tl_tabSelectBg = 2130904280;
            public static final int tl_tabUnSelectBg = 2130904281;

            public static final int tl_iconWidth = 2130904265;
            public static final int tl_iconHeight = 2130904262;
            public static final int tl_iconMargin = 2130904263;
            public static final int tl_iconGravity = 2130904261;
            public static final int tl_iconVisible = 2130904264;
            public static final int customIsAttach = 2130903364;
            public static final int customIsDrag = 2130903365;
            public static final int titleBarTitle = 2130904241;
            public static final int funType = 2130903514;
            public static final int photo_src = 2130903889;

            public static final int maskViewType = 2130903728;
            public static final int tips = 2130904239;
            public static final int viewType = 2130904348;

            public static final int mv_isWidthHeightEqual = 2130903840;
            public static final int mv_isRadiusHalfHeight = 2130903839;
            public static final int mv_backgroundColor = 2130903837;
            public static final int mv_cornerRadius = 2130903838;
            public static final int mv_strokeColor = 2130903841;
            public static final int mv_strokeWidth = 2130903842;
            public static final int showCorner = 2130903977;

            private attr() {}
    }

    public static final class color {
        public static final int colorAccent      = 2131034171;
        public static final int black     = 2131034147;
        public static final int whiteBase = 2131034871;
        public static final int mainBlue = 2131034659;
        public static final int trans_blue = 2131034863;
        public static final int transparent = 2131034865;
        public static final int lineBlue = 2131034339;

        public static final int black_line = 2131034151;
        public static final int blackLine = 2131034149;
        public static final int grayText = 2131034309;
        public static final int blackText = 2131034150;
        public static final int colorVipButton = 2131034174;

        public static final int color_333333 = 2131034184;
        public static final int color_666666 = 2131034192;
        public static final int pageBg = 2131034824;
        public static final int selectBlue = 2131034848;

        public static final int color_f8f8f8 = 2131034247;
        public static final int shadow = 2131034849;
        public static final int chat_tip_bg = 2131034169;

        public static final int lightBlue = 2131034336;
        public static final int color_020202 = 2131034175;
        public static final int color_fa6400 = 2131034248;
        public static final int pickerTitleBg = 2131034829;

        public static final int pickerLineBg = 2131034828;

        public static final int color_cccccc = 2131034235;
        public static final int white_65 = 2131034872;
        public static final int color_678393 = 2131034193;
        public static final int color_f7b500 = 2131034245;
        public static final int lightGray = 2131034337;
        public static final int color_1F4968 = 2131034181;

        public static final int color_4095E5 = 2131034186;
        public static final int color_A9B388 = 2131034207;
        public static final int color_93D2F3 = 2131034201;
        public static final int color_EFAAB1 = 2131034219;
        public static final int color_E9EBEE = 2131034216;
        public static final int pay_bg = 2131034825;

        public static final int color_FDF0F0 = 2131034226;
        public static final int com_head_grey = 2131034254;
        public static final int linePink = 2131034340;
        public static final int color_E5E5E5 = 2131034214;
        public static final int color_fff5f5 = 2131034253;

        public static final int color_fb700b = 2131034249;
        public static final int color_b0926a = 2131034233;
        public static final int color_edeadb = 2131034239;
        public static final int color_F1EFE8 = 2131034220;
        public static final int color_f5f5f5 = 2131034242;

        public static final int color_BEBFBF = 2131034210;

        public static final int color_fcfbf6 = 2131034250;
        public static final int color_707070 = 2131034194;
        public static final int lightGray2 = 2131034338;
        public static final int color_6236ff = 2131034191;
        public static final int red = 2131034841;

        public static final int color_f7ea00 = 2131034246;
        public static final int teal_700 = 2131034857;
        public static final int faderGrey = 2131034306;

        public static final int guide_gray = 2131034312;

        public static final int color_969696 = 2131034202;
        public static final int color_ffcc3f = 2131034252;
        public static final int color_808080 = 2131034199;
        public static final int color_A3B552 = 2131034206;
        public static final int color_E769CD = 2131034215;
        public static final int color_EAA6DC = 2131034217;
        public static final int color_f6951e = 2131034244;
        public static final int color_9b1e22 = 2131034204;
        public static final int vip_price_select_black = 2131034869;

        public static final int color_FFFCF4 = 2131034231;
        public static final int color_afc59d = 2131034232;
        public static final int color_DACE07 = 2131034212;
        public static final int color_e02020 = 2131034237;
        public static final int color_31991f = 2131034183;

        public static final int app_main = 2131034141;
        public static final int app_main_fade = 2131034142;
        public static final int color_F2EEE2 = 2131034221;
        public static final int bottom_setting_bg = 2131034154;
        public static final int color_FFFCF3 = 2131034230;

        public static final int color_70_e3e2e2 = 2131034195;
        public static final int color_B99470 = 2131034209;
        public static final int color_7FC7D9 = 2131034198;
        public static final int color_9a9a9a = 2131034203;
        public static final int color_EFA7B0 = 2131034218;
        public static final int gray_line = 2131034310;
        public static final int color_FFF4E0 = 2131034228;
        public static final int color_765439 = 2131034196;
        public static final int color_F3ECD2 = 2131034222;
        public static final int color_DED0B6 = 2131034213;
        public static final int color_AACB73 = 2131034208;
        public static final int color_3681ff = 2131034185;
        public static final int color_607274 = 2131034190;
        public static final int color_FFBCBC = 2131034227;
        public static final int color_d8d5c4 = 2131034236;
        public static final int color_83543A = 2131034200;
        public static final int color_F94185 = 2131034223;
        public static final int color_F94487 = 2131034224;
        public static final int color_FFF5F5 = 2131034229;
        public static final int color_ececec = 2131034238;
        public static final int color_777878 = 2131034197;
        public static final int color_bbbbbb = 2131034234;
        public static final int color_eeeeee = 2131034240;
        public static final int color_12486B = 2131034180;
        public static final int color_F9DCF3 = 2131034225;
        public static final int color_47A992 = 2131034187;
        public static final int color_0A59F7 = 2131034177;
        public static final int cps_bg = 2131034255;
        public static final int color_0F40F5 = 2131034178;
        public static final int cps_shadow = 2131034256;

        public static final int cut_out_transparent_grey = 2131034258;
        public static final int cut_out_cover = 2131034257;
        public static final int pic_disable_tag_bg = 2131034827;
        public static final int pic_disable_mask = 2131034826;
        public static final int color_034272 = 2131034176;

        public static final int black69 = 2131034148;
        public static final int blue = 2131034153;
        public static final int color_101010 = 2131034179;
        public static final int color_2083f7 = 2131034182;
        public static final int color_47a992 = 2131034188;
        public static final int color_50_000000 = 2131034189;
        public static final int color_9d9d9d = 2131034205;
        public static final int color_C1F9CC = 2131034211;
        public static final int color_f5fccd = 2131034243;
        public static final int color_ffa93f = 2131034251;
        public static final int purple_200 = 2131034838;
        public static final int teal_200 = 2131034856;
        public static final int trans_gray_dark = 2131034864;
        public static final int white = 2131034870;

        private color() {}
    }

    public static final class dimen {
        public static final int action_bar_height = 2131099729;
        public static final int con_content_guide_line_width = 2131099744;
        public static final int color_item_size = 2131099736;
        public static final int title_bar_height = 2131100307;
        public static final int stitching_padding_size = 2131100291;
        public static final int stitching_padding_size_h = 2131100292;
        public static final int stitching_section_size = 2131100293;

        private dimen() {}
    }
}
