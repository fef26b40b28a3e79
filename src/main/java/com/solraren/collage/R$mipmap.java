/*
 * Maps each mipmap image resource name to a fixed int ID in the Android resource format, for other
 * code to pass wherever a drawable or mipmap resource ID is expected. Every field is a
 * compile-time constant, and the class holds nothing else, so there is no shared state and no
 * required call order. The names follow prefixes such as crop_, cutout_, erase_, icon_, setting_
 * and template_. IDs are handed out in the lexical order of those names, which sets how numbered
 * names map to values.
 */
package com.solraren.collage;

/**
 * Final and never instantiated, the class acts only as a holder for constants. Because javac
 * copies a static final int into each class that reads it, changing a number here has no effect on
 * already-compiled callers until they are rebuilt. The constants can also serve as case labels in
 * a switch statement.
 */
public final class R$mipmap {
  /**
   * The first entry shows the layout of every value in this class: high byte 0x7f, type byte 0x0c
   * and entry index 0x0000. The type byte differs from the 0x0b in R$layout, so an image ID and a
   * layout ID never compare equal even when their low 16 bits match.
   */
  public static final int bg_detainment = 0x7f0c0000;
  public static final int black_x = 0x7f0c0001;
  public static final int color_picker = 0x7f0c0002;
  /**
   * The four crop_ corner entries take consecutive indices 0x0003 to 0x0006, in the lexical order
   * left_bottom, left_top, right_bottom, right_top. The order follows the names and not any
   * position on screen.
   */
  public static final int crop_left_bottom = 0x7f0c0003;
  public static final int crop_left_top = 0x7f0c0004;
  public static final int crop_right_bottom = 0x7f0c0005;
  public static final int crop_right_top = 0x7f0c0006;
  public static final int cutout_apply = 0x7f0c0007;
  public static final int cutout_copy_2 = 0x7f0c0008;
  public static final int cutout_down_2 = 0x7f0c0009;
  /**
   * cutout_model_bg_1 and cutout_model_bg_3 sit at adjacent indices 0x000a and 0x000b. A gap in
   * the numbers inside a name leaves no gap in the IDs, so the name's number cannot be used to
   * compute an ID.
   */
  public static final int cutout_model_bg_1 = 0x7f0c000a;
  public static final int cutout_model_bg_3 = 0x7f0c000b;
  public static final int cutout_sc_2 = 0x7f0c000c;
  public static final int cutout_sx_2 = 0x7f0c000d;
  public static final int cutout_up_2 = 0x7f0c000e;
  public static final int cutout_zy_2 = 0x7f0c000f;
  /**
   * cutput_cancel sorts after every cutout_ entry because of its spelling. It therefore takes
   * 0x0010, right after cutout_zy_2 at 0x000f, and not a place inside the cutout_ run.
   */
  public static final int cutput_cancel = 0x7f0c0010;
  public static final int dl_vip_bg_3 = 0x7f0c0011;
  public static final int dl_vip_img_3 = 0x7f0c0012;
  public static final int erase_apply = 0x7f0c0013;
  public static final int erase_blue_4 = 0x7f0c0014;
  public static final int erase_book = 0x7f0c0015;
  public static final int erase_cancel = 0x7f0c0016;
  public static final int erase_erase_blue = 0x7f0c0017;
  public static final int erase_erase_white = 0x7f0c0018;
  public static final int erase_gray_4 = 0x7f0c0019;
  public static final int erase_pen_blue = 0x7f0c001a;
  public static final int erase_pen_white = 0x7f0c001b;
  /**
   * The fcp_ group starts here at 0x001c. The names are compared character by character, so fcp_
   * sorts after every erase_ entry.
   */
  public static final int fcp_empty_bg = 0x7f0c001c;
  public static final int fcp_img_1 = 0x7f0c001d;
  public static final int fcp_img_2 = 0x7f0c001e;
  public static final int green_select = 0x7f0c001f;
  public static final int green_x = 0x7f0c0020;
  public static final int ic_close = 0x7f0c0021;
  public static final int ic_continue = 0x7f0c0022;
  public static final int ic_fun_add = 0x7f0c0023;
  public static final int ic_fun_adjust = 0x7f0c0024;
  public static final int ic_fun_fs_bg = 0x7f0c0025;
  public static final int ic_fun_margin = 0x7f0c0026;
  public static final int ic_fun_paint = 0x7f0c0027;
  public static final int ic_fun_size = 0x7f0c0028;
  public static final int ic_fun_sort = 0x7f0c0029;
  public static final int ic_fun_word_range = 0x7f0c002a;
  public static final int ic_give_up = 0x7f0c002b;
  /**
   * ic_launcher is one ordinary entry in the sorted run, at 0x002c between ic_give_up and
   * ic_pic_cut. It gets no special index.
   */
  public static final int ic_launcher = 0x7f0c002c;
  public static final int ic_pic_cut = 0x7f0c002d;
  public static final int ic_remove = 0x7f0c002e;
  public static final int ic_tool_chat = 0x7f0c002f;
  public static final int ic_tool_layout = 0x7f0c0030;
  public static final int ic_tools_4 = 0x7f0c0031;
  public static final int ic_tx_aa = 0x7f0c0032;
  public static final int ic_tx_one = 0x7f0c0033;
  public static final int ic_tx_rotate = 0x7f0c0034;
  /**
   * The icon_ block begins at 0x0035 and runs to 0x004e. Because "ic_" sorts before "icon", every
   * ic_ entry comes first.
   */
  public static final int icon_app_compress = 0x7f0c0035;
  public static final int icon_app_imgmeta = 0x7f0c0036;
  public static final int icon_connect_mail = 0x7f0c0037;
  public static final int icon_connect_weixin = 0x7f0c0038;
  public static final int icon_cut_free = 0x7f0c0039;
  public static final int icon_head_default = 0x7f0c003a;
  public static final int icon_me_shezhi = 0x7f0c003b;
  public static final int icon_mirror_x_3 = 0x7f0c003c;
  public static final int icon_mirror_y_3 = 0x7f0c003d;
  public static final int icon_more = 0x7f0c003e;
  public static final int icon_nav = 0x7f0c003f;
  public static final int icon_pay_ali = 0x7f0c0040;
  public static final int icon_pay_weixin = 0x7f0c0041;
  public static final int icon_round_unselected = 0x7f0c0042;
  public static final int icon_sharp_down = 0x7f0c0043;
  public static final int icon_sharp_up = 0x7f0c0044;
  public static final int icon_stitching_delete_4 = 0x7f0c0045;
  public static final int icon_stitching_replace_4 = 0x7f0c0046;
  public static final int icon_stitching_rotate_4 = 0x7f0c0047;
  public static final int icon_stitching_sel = 0x7f0c0048;
  public static final int icon_tool_grid_4 = 0x7f0c0049;
  public static final int icon_tool_kt_5 = 0x7f0c004a;
  public static final int icon_tool_sx_5 = 0x7f0c004b;
  public static final int icon_tx_delete = 0x7f0c004c;
  public static final int icon_unchecked = 0x7f0c004d;
  public static final int icon_vip_logo = 0x7f0c004e;
  public static final int kt_tm_5 = 0x7f0c004f;
  public static final int logo = 0x7f0c0050;
  public static final int me_bg_new = 0x7f0c0051;
  public static final int me_identity_bg = 0x7f0c0052;
  public static final int me_identity_bg_vip_2 = 0x7f0c0053;
  public static final int me_vip_go_normal_2 = 0x7f0c0054;
  public static final int pen_area = 0x7f0c0055;
  public static final int red_x = 0x7f0c0056;
  public static final int rerevocation = 0x7f0c0057;
  public static final int revocation = 0x7f0c0058;
  public static final int setting_contact_2 = 0x7f0c0059;
  public static final int setting_evaluate_2 = 0x7f0c005a;
  public static final int setting_invite_2 = 0x7f0c005b;
  public static final int setting_setting_3 = 0x7f0c005c;
  public static final int setting_share_3 = 0x7f0c005d;
  public static final int share_dialog_img = 0x7f0c005e;
  /**
   * The template_A_B names sort as text. "template_10_1" comes before "template_1_1" because the
   * character '0' sorts before '_'. The template block therefore opens with template_10_1 at
   * 0x005f and not with template_1_1.
   */
  public static final int template_10_1 = 0x7f0c005f;
  public static final int template_10_2 = 0x7f0c0060;
  public static final int template_10_3 = 0x7f0c0061;
  public static final int template_11_1 = 0x7f0c0062;
  public static final int template_11_3 = 0x7f0c0063;
  public static final int template_11_4 = 0x7f0c0064;
  public static final int template_12_1 = 0x7f0c0065;
  public static final int template_12_2 = 0x7f0c0066;
  public static final int template_13_1 = 0x7f0c0067;
  public static final int template_13_2 = 0x7f0c0068;
  public static final int template_13_3 = 0x7f0c0069;
  public static final int template_14_1 = 0x7f0c006a;
  public static final int template_14_2 = 0x7f0c006b;
  public static final int template_14_3 = 0x7f0c006c;
  public static final int template_14_4 = 0x7f0c006d;
  public static final int template_14_6 = 0x7f0c006e;
  public static final int template_14_7 = 0x7f0c006f;
  public static final int template_14_8 = 0x7f0c0070;
  public static final int template_15_1 = 0x7f0c0071;
  public static final int template_15_2 = 0x7f0c0072;
  public static final int template_16_1 = 0x7f0c0073;
  public static final int template_16_2 = 0x7f0c0074;
  public static final int template_16_3 = 0x7f0c0075;
  public static final int template_16_4 = 0x7f0c0076;
  public static final int template_17_1 = 0x7f0c0077;
  public static final int template_17_2 = 0x7f0c0078;
  public static final int template_17_3 = 0x7f0c0079;
  public static final int template_17_4 = 0x7f0c007a;
  public static final int template_17_5 = 0x7f0c007b;
  public static final int template_17_6 = 0x7f0c007c;
  public static final int template_17_7 = 0x7f0c007d;
  public static final int template_17_8 = 0x7f0c007e;
  public static final int template_18_1 = 0x7f0c007f;
  public static final int template_18_2 = 0x7f0c0080;
  /**
   * template_19_1 to template_19_7 fill 0x0081 to 0x0087, the last run of names starting with
   * "template_1" followed by a digit.
   */
  public static final int template_19_1 = 0x7f0c0081;
  public static final int template_19_2 = 0x7f0c0082;
  public static final int template_19_3 = 0x7f0c0083;
  public static final int template_19_4 = 0x7f0c0084;
  public static final int template_19_5 = 0x7f0c0085;
  public static final int template_19_6 = 0x7f0c0086;
  public static final int template_19_7 = 0x7f0c0087;
  /**
   * template_1_1 comes only after the whole template_10 to template_19 range, at 0x0088. Looking
   * up a template image from two numbers A and B therefore needs an explicit mapping; an offset
   * from template_10_1 gives a wrong image.
   */
  public static final int template_1_1 = 0x7f0c0088;
  public static final int template_1_2 = 0x7f0c0089;
  public static final int template_20_1 = 0x7f0c008a;
  public static final int template_20_2 = 0x7f0c008b;
  public static final int template_20_3 = 0x7f0c008c;
  public static final int template_21_1 = 0x7f0c008d;
  public static final int template_21_3 = 0x7f0c008e;
  public static final int template_21_4 = 0x7f0c008f;
  public static final int template_22_1 = 0x7f0c0090;
  public static final int template_22_2 = 0x7f0c0091;
  public static final int template_22_3 = 0x7f0c0092;
  public static final int template_23_1 = 0x7f0c0093;
  public static final int template_23_2 = 0x7f0c0094;
  public static final int template_23_3 = 0x7f0c0095;
  public static final int template_24_1 = 0x7f0c0096;
  public static final int template_24_2 = 0x7f0c0097;
  public static final int template_24_3 = 0x7f0c0098;
  public static final int template_24_4 = 0x7f0c0099;
  public static final int template_24_5 = 0x7f0c009a;
  public static final int template_24_6 = 0x7f0c009b;
  public static final int template_25_1 = 0x7f0c009c;
  public static final int template_25_2 = 0x7f0c009d;
  public static final int template_26_1 = 0x7f0c009e;
  public static final int template_27_1 = 0x7f0c009f;
  public static final int template_28_1 = 0x7f0c00a0;
  public static final int template_29_1 = 0x7f0c00a1;
  /**
   * template_2_1 comes after template_29_1 (0x00a1) at 0x00a2, for the same reason: '9' sorts
   * before '_'.
   */
  public static final int template_2_1 = 0x7f0c00a2;
  public static final int template_2_2 = 0x7f0c00a3;
  public static final int template_2_3 = 0x7f0c00a4;
  public static final int template_2_4 = 0x7f0c00a5;
  public static final int template_30_1 = 0x7f0c00a6;
  public static final int template_31_1 = 0x7f0c00a7;
  public static final int template_31_2 = 0x7f0c00a8;
  public static final int template_32_1 = 0x7f0c00a9;
  public static final int template_32_2 = 0x7f0c00aa;
  public static final int template_33_1 = 0x7f0c00ab;
  public static final int template_34_1 = 0x7f0c00ac;
  public static final int template_34_2 = 0x7f0c00ad;
  public static final int template_35_1 = 0x7f0c00ae;
  public static final int template_36_1 = 0x7f0c00af;
  public static final int template_36_2 = 0x7f0c00b0;
  public static final int template_36_3 = 0x7f0c00b1;
  public static final int template_37_1 = 0x7f0c00b2;
  public static final int template_38_1 = 0x7f0c00b3;
  public static final int template_38_2 = 0x7f0c00b4;
  public static final int template_39_1 = 0x7f0c00b5;
  /**
   * template_3_1 to template_3_7 sit at 0x00b6 to 0x00bc, after template_39_1 and before
   * template_40_1.
   */
  public static final int template_3_1 = 0x7f0c00b6;
  public static final int template_3_2 = 0x7f0c00b7;
  public static final int template_3_3 = 0x7f0c00b8;
  public static final int template_3_4 = 0x7f0c00b9;
  public static final int template_3_5 = 0x7f0c00ba;
  public static final int template_3_6 = 0x7f0c00bb;
  public static final int template_3_7 = 0x7f0c00bc;
  public static final int template_40_1 = 0x7f0c00bd;
  public static final int template_40_2 = 0x7f0c00be;
  public static final int template_40_3 = 0x7f0c00bf;
  public static final int template_40_4 = 0x7f0c00c0;
  public static final int template_41_1 = 0x7f0c00c1;
  public static final int template_41_2 = 0x7f0c00c2;
  public static final int template_41_3 = 0x7f0c00c3;
  public static final int template_42_1 = 0x7f0c00c4;
  public static final int template_43_1 = 0x7f0c00c5;
  public static final int template_43_2 = 0x7f0c00c6;
  public static final int template_43_3 = 0x7f0c00c7;
  public static final int template_44_1 = 0x7f0c00c8;
  public static final int template_45_1 = 0x7f0c00c9;
  public static final int template_45_2 = 0x7f0c00ca;
  public static final int template_45_3 = 0x7f0c00cb;
  public static final int template_45_4 = 0x7f0c00cc;
  public static final int template_45_5 = 0x7f0c00cd;
  public static final int template_46_1 = 0x7f0c00ce;
  public static final int template_47_1 = 0x7f0c00cf;
  /**
   * After template_47_1 at 0x00cf the next entry is template_49_1 at 0x00d0. The index rises by
   * one, whatever jump appears in the names.
   */
  public static final int template_49_1 = 0x7f0c00d0;
  public static final int template_49_2 = 0x7f0c00d1;
  public static final int template_49_3 = 0x7f0c00d2;
  public static final int template_49_4 = 0x7f0c00d3;
  /**
   * template_4_1 to template_4_7 take 0x00d4 to 0x00da, after every template_4X entry.
   */
  public static final int template_4_1 = 0x7f0c00d4;
  public static final int template_4_2 = 0x7f0c00d5;
  public static final int template_4_3 = 0x7f0c00d6;
  public static final int template_4_4 = 0x7f0c00d7;
  public static final int template_4_5 = 0x7f0c00d8;
  public static final int template_4_6 = 0x7f0c00d9;
  public static final int template_4_7 = 0x7f0c00da;
  /**
   * template_51_1 and template_51_2 come before template_5_1 because '1' sorts before '_'.
   */
  public static final int template_51_1 = 0x7f0c00db;
  public static final int template_51_2 = 0x7f0c00dc;
  public static final int template_5_1 = 0x7f0c00dd;
  public static final int template_5_2 = 0x7f0c00de;
  public static final int template_5_3 = 0x7f0c00df;
  public static final int template_5_4 = 0x7f0c00e0;
  public static final int template_5_5 = 0x7f0c00e1;
  public static final int template_6_1 = 0x7f0c00e2;
  public static final int template_6_2 = 0x7f0c00e3;
  public static final int template_6_3 = 0x7f0c00e4;
  public static final int template_6_4 = 0x7f0c00e5;
  public static final int template_6_5 = 0x7f0c00e6;
  public static final int template_6_6 = 0x7f0c00e7;
  public static final int template_6_7 = 0x7f0c00e8;
  public static final int template_6_8 = 0x7f0c00e9;
  public static final int template_7_1 = 0x7f0c00ea;
  public static final int template_7_2 = 0x7f0c00eb;
  public static final int template_8_1 = 0x7f0c00ec;
  public static final int template_8_2 = 0x7f0c00ed;
  public static final int template_8_3 = 0x7f0c00ee;
  public static final int template_8_4 = 0x7f0c00ef;
  /**
   * template_9_3 at 0x00f2 is the last template entry, as template_9_ sorts after every other
   * template prefix.
   */
  public static final int template_9_1 = 0x7f0c00f0;
  public static final int template_9_2 = 0x7f0c00f1;
  public static final int template_9_3 = 0x7f0c00f2;
  public static final int vip_buy_bg_4 = 0x7f0c00f3;
  /**
   * Last constant, and the highest index in this class at 0x00f4.
   */
  public static final int white_x = 0x7f0c00f4;

  /**
   * The private constructor stops callers from creating instances, so the class is reached only
   * through its static fields.
   */
  private R$mipmap() {}
}
