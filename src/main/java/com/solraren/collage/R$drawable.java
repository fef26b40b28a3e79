/*
 * Holds one int identifier per drawable name for the com.solraren.collage package, so other code
 * can pass a readable Java name where the Android resource APIs expect a numeric id. Every member
 * is a public static final int set from a literal, and the private constructor leaves the static
 * fields as the only way in. Since each field is a compile-time constant, javac copies its value
 * into every class that reads it, so a value changed here reaches callers only once they are
 * recompiled. Values rise in step with the names' sorted order, with gaps between some runs.
 */
package com.solraren.collage;

/**
 * Being final and holding nothing but static constants, the class carries no instance state or
 * behavior, so a subclass would have nothing to add or override.
 */
public final class R$drawable {
    /**
     * Each value ascends with its field name in character-code order, where a digit or underscore
     * sorts before lower-case letters and a shorter name before its longer extensions:
     * banner_opinion_collection comes first here with 0x7f070057, and every name after it has a
     * larger number.
     */
    public static final int banner_opinion_collection = 0x7f070057;
    public static final int baseline_adjust_24 = 0x7f070058;
    /**
     * Values are not contiguous: baseline_adjust_24 is 0x7f070058 but the next field,
     * baseline_cancel_24, is 0x7f07005a, so no id may be computed by adding an offset to a
     * neighbor's value; jumps of this kind recur further down, and each field has to be read by
     * name.
     */
    public static final int baseline_cancel_24 = 0x7f07005a;
    public static final int baseline_check_24 = 0x7f07005b;
    public static final int baseline_check_circle_24 = 0x7f07005c;
    public static final int baseline_close_26 = 0x7f07005d;
    public static final int bg_aco_blue = 0x7f07005e;
    public static final int bg_btn_oa59f7_r35 = 0x7f07005f;
    public static final int bg_canvas_size = 0x7f070060;
    public static final int bg_chat_edit = 0x7f070061;
    public static final int bg_dv_buy = 0x7f070062;
    public static final int bg_edit_text = 0x7f070063;
    public static final int bg_guide_opus = 0x7f070064;
    public static final int bg_home_vip = 0x7f070065;
    public static final int bg_home_vip_tips = 0x7f070066;
    public static final int bg_s83543a_swhite = 0x7f070067;
    public static final int bg_selected_stroke = 0x7f070068;
    public static final int bg_selected_stroke_pink = 0x7f070069;
    public static final int bg_shadow_1 = 0x7f07006a;
    public static final int bg_splash_1 = 0x7f07006b;
    public static final int bg_splash_2 = 0x7f07006c;
    public static final int bg_splash_3 = 0x7f07006d;
    public static final int bg_splash_layer = 0x7f07006e;
    public static final int bg_top_fff_r24 = 0x7f07006f;
    public static final int bg_vip_half = 0x7f070070;
    public static final int bg_vip_price = 0x7f070071;
    public static final int bg_vip_price_unsel = 0x7f070072;
    public static final int bg_vip_top = 0x7f070073;
    /**
     * Another jump, from bg_vip_top at 0x7f070073 to 0x7f07007e here, separates the bg_ run from
     * the next name; values in between match no field declared in this class.
     */
    public static final int checkbox_selector_1 = 0x7f07007e;
    public static final int cut_size_shape = 0x7f07007f;
    public static final int dialog_title_bg = 0x7f070087;
    public static final int dialog_white_radius_bg = 0x7f070088;
    /**
     * fun_layout_1 to fun_layout_3 take 0x7f070089 to 0x7f07008b, and because a digit sorts before
     * a letter the fun_layout_detail_ run follows straight on at 0x7f07008c.
     */
    public static final int fun_layout_1 = 0x7f070089;
    public static final int fun_layout_2 = 0x7f07008a;
    public static final int fun_layout_3 = 0x7f07008b;
    /**
     * Each name carries two numbers after fun_layout_detail_; the first runs from 2 to 9, while
     * the top of the second differs by group, reaching 5 for 2 and 3, 6 for 4 and 9, 8 for 5 and
     * 7, 10 for 6 and 7 for 8, so code that walks a group needs that group's own upper bound
     * rather than a shared count.
     */
    public static final int fun_layout_detail_2_0 = 0x7f07008c;
    public static final int fun_layout_detail_2_1 = 0x7f07008d;
    public static final int fun_layout_detail_2_2 = 0x7f07008e;
    public static final int fun_layout_detail_2_3 = 0x7f07008f;
    public static final int fun_layout_detail_2_4 = 0x7f070090;
    public static final int fun_layout_detail_2_5 = 0x7f070091;
    public static final int fun_layout_detail_3_0 = 0x7f070092;
    public static final int fun_layout_detail_3_1 = 0x7f070093;
    public static final int fun_layout_detail_3_2 = 0x7f070094;
    public static final int fun_layout_detail_3_3 = 0x7f070095;
    public static final int fun_layout_detail_3_4 = 0x7f070096;
    public static final int fun_layout_detail_3_5 = 0x7f070097;
    public static final int fun_layout_detail_4_0 = 0x7f070098;
    public static final int fun_layout_detail_4_1 = 0x7f070099;
    public static final int fun_layout_detail_4_2 = 0x7f07009a;
    public static final int fun_layout_detail_4_3 = 0x7f07009b;
    public static final int fun_layout_detail_4_4 = 0x7f07009c;
    public static final int fun_layout_detail_4_5 = 0x7f07009d;
    public static final int fun_layout_detail_4_6 = 0x7f07009e;
    public static final int fun_layout_detail_5_0 = 0x7f07009f;
    public static final int fun_layout_detail_5_1 = 0x7f0700a0;
    public static final int fun_layout_detail_5_2 = 0x7f0700a1;
    public static final int fun_layout_detail_5_3 = 0x7f0700a2;
    public static final int fun_layout_detail_5_4 = 0x7f0700a3;
    public static final int fun_layout_detail_5_5 = 0x7f0700a4;
    public static final int fun_layout_detail_5_6 = 0x7f0700a5;
    public static final int fun_layout_detail_5_7 = 0x7f0700a6;
    public static final int fun_layout_detail_5_8 = 0x7f0700a7;
    public static final int fun_layout_detail_6_0 = 0x7f0700a8;
    public static final int fun_layout_detail_6_1 = 0x7f0700a9;
    /**
     * Character order puts fun_layout_detail_6_10 right after 6_1, so it takes 0x7f0700aa and
     * moves 6_2 through 6_9 up by one; adding 2 to fun_layout_detail_6_0 at 0x7f0700a8 lands on
     * 6_10, not 6_2, so group 6 cannot be indexed by an offset from its first entry.
     */
    public static final int fun_layout_detail_6_10 = 0x7f0700aa;
    public static final int fun_layout_detail_6_2 = 0x7f0700ab;
    public static final int fun_layout_detail_6_3 = 0x7f0700ac;
    public static final int fun_layout_detail_6_4 = 0x7f0700ad;
    public static final int fun_layout_detail_6_5 = 0x7f0700ae;
    public static final int fun_layout_detail_6_6 = 0x7f0700af;
    public static final int fun_layout_detail_6_7 = 0x7f0700b0;
    public static final int fun_layout_detail_6_8 = 0x7f0700b1;
    public static final int fun_layout_detail_6_9 = 0x7f0700b2;
    public static final int fun_layout_detail_7_0 = 0x7f0700b3;
    public static final int fun_layout_detail_7_1 = 0x7f0700b4;
    public static final int fun_layout_detail_7_2 = 0x7f0700b5;
    public static final int fun_layout_detail_7_3 = 0x7f0700b6;
    public static final int fun_layout_detail_7_4 = 0x7f0700b7;
    public static final int fun_layout_detail_7_5 = 0x7f0700b8;
    public static final int fun_layout_detail_7_6 = 0x7f0700b9;
    public static final int fun_layout_detail_7_7 = 0x7f0700ba;
    public static final int fun_layout_detail_7_8 = 0x7f0700bb;
    public static final int fun_layout_detail_8_0 = 0x7f0700bc;
    public static final int fun_layout_detail_8_1 = 0x7f0700bd;
    public static final int fun_layout_detail_8_2 = 0x7f0700be;
    public static final int fun_layout_detail_8_3 = 0x7f0700bf;
    public static final int fun_layout_detail_8_4 = 0x7f0700c0;
    public static final int fun_layout_detail_8_5 = 0x7f0700c1;
    public static final int fun_layout_detail_8_6 = 0x7f0700c2;
    public static final int fun_layout_detail_8_7 = 0x7f0700c3;
    public static final int fun_layout_detail_9_0 = 0x7f0700c4;
    public static final int fun_layout_detail_9_1 = 0x7f0700c5;
    public static final int fun_layout_detail_9_2 = 0x7f0700c6;
    public static final int fun_layout_detail_9_3 = 0x7f0700c7;
    public static final int fun_layout_detail_9_4 = 0x7f0700c8;
    public static final int fun_layout_detail_9_5 = 0x7f0700c9;
    public static final int fun_layout_detail_9_6 = 0x7f0700ca;
    public static final int gradient_borde = 0x7f0700cb;
    /**
     * The value jumps from 0x7f0700cb for gradient_borde to 0x7f0700de here, and smaller gaps
     * follow inside the ic_ run, for example 0x7f0700e6 to 0x7f0700e8 and 0x7f0700ef to
     * 0x7f0700f4.
     */
    public static final int ic_back = 0x7f0700de;
    public static final int ic_check = 0x7f0700e5;
    public static final int ic_check_pink = 0x7f0700e6;
    public static final int ic_close_1 = 0x7f0700e8;
    public static final int ic_close_2 = 0x7f0700e9;
    public static final int ic_close_3 = 0x7f0700ea;
    public static final int ic_down = 0x7f0700eb;
    public static final int ic_fun_t = 0x7f0700ec;
    public static final int ic_garbage = 0x7f0700ed;
    public static final int ic_home_fun_3 = 0x7f0700ee;
    public static final int ic_hw_login = 0x7f0700ef;
    public static final int ic_motion = 0x7f0700f4;
    public static final int ic_pay_wx = 0x7f0700f9;
    public static final int ic_tools_live = 0x7f0700fa;
    public static final int ic_upload = 0x7f0700fb;
    public static final int ic_vip_logo = 0x7f0700fc;
    public static final int ic_vip_purchase = 0x7f0700fd;
    public static final int icon_agree_checked = 0x7f0700fe;
    public static final int icon_agree_uncheck = 0x7f0700ff;
    public static final int icon_pay_hw = 0x7f070100;
    public static final int icon_qq = 0x7f070101;
    public static final int icon_red_book = 0x7f070102;
    public static final int icon_tool_bg_white = 0x7f070103;
    public static final int icon_weixin = 0x7f070104;
    public static final int limited_time_free = 0x7f070105;
    public static final int line_1 = 0x7f070106;
    public static final int line_red = 0x7f070107;
    /**
     * A jump from line_red at 0x7f070107 to 0x7f07013e here means outline_circle_24 is not the
     * successor value of the name before it.
     */
    public static final int outline_circle_24 = 0x7f07013e;
    public static final int oval_s_144f04 = 0x7f07013f;
    public static final int rectangle_white_bg = 0x7f070140;
    public static final int rounded_border_tv = 0x7f070141;
    /**
     * A name that is a prefix of another sorts first, so seekbar_style at 0x7f070145 precedes
     * seekbar_style_grey and seekbar_style_reverse, and seekbar_thumb at 0x7f070148 only comes
     * after all three style names.
     */
    public static final int seekbar_style = 0x7f070145;
    public static final int seekbar_style_grey = 0x7f070146;
    public static final int seekbar_style_reverse = 0x7f070147;
    public static final int seekbar_thumb = 0x7f070148;
    public static final int seekbar_thumb_white = 0x7f070149;
    public static final int shape_4aa992_r3 = 0x7f07014a;
    public static final int shape_app_normal = 0x7f07014b;
    public static final int shape_app_vip_plus = 0x7f07014c;
    public static final int shape_bg_47a992_r34 = 0x7f07014d;
    public static final int shape_bg_9d_r12 = 0x7f07014e;
    public static final int shape_bg_b0926a = 0x7f07014f;
    public static final int shape_bg_black = 0x7f070150;
    public static final int shape_bg_cdafffb_r40 = 0x7f070151;
    public static final int shape_bg_ceff1f2_r6 = 0x7f070152;
    public static final int shape_bg_cf5fccd_r6 = 0x7f070153;
    public static final int shape_bg_e02020 = 0x7f070154;
    public static final int shape_bg_fff4e0_r6 = 0x7f070155;
    public static final int shape_bg_gffc5c5 = 0x7f070156;
    public static final int shape_bg_s101010 = 0x7f070157;
    public static final int shape_btn_gf94487_r10 = 0x7f070158;
    public static final int shape_gradient_47a992_r10 = 0x7f070159;
    public static final int shape_home_fun_bg_g1 = 0x7f07015a;
    public static final int shape_home_fun_bg_g4 = 0x7f07015b;
    public static final int shape_home_fun_bg_g6 = 0x7f07015c;
    public static final int shape_home_fun_bg_g8 = 0x7f07015d;
    public static final int shape_line_white = 0x7f07015e;
    public static final int shape_oval_020202 = 0x7f07015f;
    public static final int shape_oval_607274 = 0x7f070160;
    public static final int shape_oval_6236ff = 0x7f070161;
    public static final int shape_oval_7fc7d9 = 0x7f070162;
    public static final int shape_oval_black = 0x7f070163;
    public static final int shape_oval_ded0b6 = 0x7f070164;
    public static final int shape_oval_e3e2e2 = 0x7f070165;
    public static final int shape_oval_e769cd = 0x7f070166;
    public static final int shape_oval_f7b500 = 0x7f070167;
    public static final int shape_oval_fffcf3 = 0x7f070168;
    public static final int shape_pic_select_setting_notice_bg = 0x7f070169;
    public static final int shape_picker_title_bg = 0x7f07016a;
    /**
     * The shape_ run skips from 0x7f07016a for shape_picker_title_bg to 0x7f07016d here, so these
     * two neighbors differ by three, not one.
     */
    public static final int shape_r_sb99470 = 0x7f07016d;
    public static final int shape_rect_000_r10 = 0x7f07016e;
    public static final int shape_rect_4aa992_r3 = 0x7f07016f;
    public static final int shape_rect_96 = 0x7f070170;
    public static final int shape_s_white = 0x7f070171;
    public static final int shape_sa9b388 = 0x7f070172;
    public static final int shape_sfaf0d7 = 0x7f070173;
    public static final int shape_white_circle_side = 0x7f070174;
    public static final int share_button_bg = 0x7f070175;
    public static final int share_button_invite = 0x7f070176;
    public static final int stroke_ccccccc_s4 = 0x7f070177;
    /**
     * teach_10 sits between teach_1 and teach_2 and takes 0x7f070179, so adding 1 to teach_1
     * yields teach_10; teach_2 is 0x7f07017a and teach_9 ends the run at 0x7f070181.
     */
    public static final int teach_1 = 0x7f070178;
    public static final int teach_10 = 0x7f070179;
    public static final int teach_2 = 0x7f07017a;
    public static final int teach_3 = 0x7f07017b;
    public static final int teach_4 = 0x7f07017c;
    public static final int teach_5 = 0x7f07017d;
    public static final int teach_6 = 0x7f07017e;
    public static final int teach_7 = 0x7f07017f;
    public static final int teach_8 = 0x7f070180;
    public static final int teach_9 = 0x7f070181;
    /**
     * Fifty-one template fields fill 0x7f070182 to 0x7f0701b4 without a gap, but in character
     * order: template_1 is followed by template_10 to template_19, and template_2 only arrives at
     * 0x7f07018d, so the value of template_n cannot be derived as template_1 plus n minus 1.
     */
    public static final int template_1 = 0x7f070182;
    public static final int template_10 = 0x7f070183;
    public static final int template_11 = 0x7f070184;
    public static final int template_12 = 0x7f070185;
    public static final int template_13 = 0x7f070186;
    public static final int template_14 = 0x7f070187;
    public static final int template_15 = 0x7f070188;
    public static final int template_16 = 0x7f070189;
    public static final int template_17 = 0x7f07018a;
    public static final int template_18 = 0x7f07018b;
    public static final int template_19 = 0x7f07018c;
    public static final int template_2 = 0x7f07018d;
    public static final int template_20 = 0x7f07018e;
    public static final int template_21 = 0x7f07018f;
    public static final int template_22 = 0x7f070190;
    public static final int template_23 = 0x7f070191;
    public static final int template_24 = 0x7f070192;
    public static final int template_25 = 0x7f070193;
    public static final int template_26 = 0x7f070194;
    public static final int template_27 = 0x7f070195;
    public static final int template_28 = 0x7f070196;
    public static final int template_29 = 0x7f070197;
    public static final int template_3 = 0x7f070198;
    public static final int template_30 = 0x7f070199;
    public static final int template_31 = 0x7f07019a;
    public static final int template_32 = 0x7f07019b;
    public static final int template_33 = 0x7f07019c;
    public static final int template_34 = 0x7f07019d;
    public static final int template_35 = 0x7f07019e;
    public static final int template_36 = 0x7f07019f;
    public static final int template_37 = 0x7f0701a0;
    public static final int template_38 = 0x7f0701a1;
    public static final int template_39 = 0x7f0701a2;
    public static final int template_4 = 0x7f0701a3;
    public static final int template_40 = 0x7f0701a4;
    public static final int template_41 = 0x7f0701a5;
    public static final int template_42 = 0x7f0701a6;
    public static final int template_43 = 0x7f0701a7;
    public static final int template_44 = 0x7f0701a8;
    public static final int template_45 = 0x7f0701a9;
    public static final int template_46 = 0x7f0701aa;
    public static final int template_47 = 0x7f0701ab;
    public static final int template_48 = 0x7f0701ac;
    public static final int template_49 = 0x7f0701ad;
    public static final int template_5 = 0x7f0701ae;
    public static final int template_50 = 0x7f0701af;
    public static final int template_51 = 0x7f0701b0;
    public static final int template_6 = 0x7f0701b1;
    public static final int template_7 = 0x7f0701b2;
    public static final int template_8 = 0x7f0701b3;
    public static final int template_9 = 0x7f0701b4;
    /**
     * ze_arrow_left at 0x7f0701cd holds the highest value in the class, 0x19 above template_9 at
     * 0x7f0701b4, and the values between those two match no field declared here.
     */
    public static final int ze_arrow_left = 0x7f0701cd;

    /**
     * Keeping the only constructor private stops any code outside the class from creating an
     * instance, which would have no fields of its own to use.
     */
    private R$drawable() {
    }
}
