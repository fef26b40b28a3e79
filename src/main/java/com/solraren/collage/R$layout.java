/*
 * Maps each layout resource name to a fixed int ID in the form the Android resource system uses,
 * so other code can refer to a layout by a compile-time constant instead of by a name string. The
 * class only holds values: it keeps no state, and there is no order in which its members must be
 * used. Each entry is a public static final int that callers read directly, for example to pass to
 * an API that takes a layout resource ID.
 */
package com.solraren.collage;

/**
 * The class is final and has no instance members, so its only use is as a namespace for the
 * constants below. Each value is a compile-time constant, so javac copies the number into every
 * class that reads it. Code compiled against an older copy of these values keeps the old numbers
 * until that code is rebuilt too.
 */
public final class R$layout {
  /**
   * An Android resource ID packs three fields into one int. 0x7f0b001c splits into high byte 0x7f,
   * type byte 0x0b and entry index 0x001c. Every value in this class shares the 0x7f0b prefix, so
   * only the low 16 bits tell two layouts apart.
   */
  public static final int activity_about_us = 0x7f0b001c;
  public static final int activity_chat = 0x7f0b001d;
  /**
   * The IDs are not contiguous. activity_chat is 0x001d and activity_contact_us is 0x001f, and no
   * entry here holds 0x001e. Code must not reach one layout's ID by adding to or subtracting from
   * another's.
   */
  public static final int activity_contact_us = 0x7f0b001f;
  public static final int activity_cut = 0x7f0b0020;
  public static final int activity_cut_out = 0x7f0b0021;
  public static final int activity_erase_img = 0x7f0b0023;
  public static final int activity_free_splice = 0x7f0b0024;
  public static final int activity_fun_template_puzzle = 0x7f0b0025;
  public static final int activity_grid = 0x7f0b0026;
  public static final int activity_layout = 0x7f0b0027;
  public static final int activity_login = 0x7f0b0028;
  public static final int activity_main = 0x7f0b0029;
  public static final int activity_me = 0x7f0b002a;
  public static final int activity_motion_photo = 0x7f0b002b;
  public static final int activity_opus = 0x7f0b002c;
  public static final int activity_pic_select = 0x7f0b002d;
  public static final int activity_preview = 0x7f0b002e;
  public static final int activity_preview_opus = 0x7f0b002f;
  public static final int activity_result = 0x7f0b0030;
  public static final int activity_result2 = 0x7f0b0031;
  public static final int activity_scan = 0x7f0b0032;
  public static final int activity_setting = 0x7f0b0034;
  public static final int activity_splice = 0x7f0b0035;
  public static final int activity_teach = 0x7f0b0036;
  public static final int activity_template_puzzle = 0x7f0b0037;
  public static final int activity_vip_pay = 0x7f0b0038;
  public static final int activity_vip_pay_home = 0x7f0b0039;
  public static final int activity_web_view = 0x7f0b003a;
  public static final int activity_welcome = 0x7f0b003b;
  public static final int activity_words = 0x7f0b003c;
  /**
   * The index jumps from 0x003e here to 0x004f on the next line, another gap inside this class.
   * Range checks such as "between activity_about_us and yf_title_bar_layout" would take in numbers
   * that no field here holds.
   */
  public static final int check_protocol = 0x7f0b003e;
  public static final int dialog_base_bottom = 0x7f0b004f;
  public static final int dialog_bottom_login = 0x7f0b0050;
  public static final int dialog_bottom_membership = 0x7f0b0051;
  public static final int dialog_detainment = 0x7f0b0052;
  public static final int dialog_hw_resume_alert = 0x7f0b0053;
  public static final int dialog_limited_time_free = 0x7f0b0054;
  public static final int dialog_loading = 0x7f0b0055;
  public static final int dialog_loading2 = 0x7f0b0056;
  public static final int dialog_msg_btn_2 = 0x7f0b0057;
  public static final int dialog_my_alert = 0x7f0b0058;
  public static final int dialog_percent_progress = 0x7f0b0059;
  public static final int dialog_progress_alert = 0x7f0b005a;
  public static final int dialog_share_vip_free = 0x7f0b005b;
  public static final int dialog_template_puzzle = 0x7f0b005c;
  public static final int dialog_tips_btn2 = 0x7f0b005d;
  public static final int dialog_user_privacy = 0x7f0b005e;
  public static final int dialog_vip_new = 0x7f0b005f;
  /**
   * Entries are listed in the lexical order of their names, and their indices rise along that
   * order. The fragment_ group therefore sits between the dialog_ and include_ groups at 0x0060 to
   * 0x0062.
   */
  public static final int fragment_composition = 0x7f0b0060;
  public static final int fragment_template_puzzle = 0x7f0b0061;
  public static final int fragment_toolbox = 0x7f0b0062;
  public static final int include_frame = 0x7f0b006f;
  public static final int item_banner = 0x7f0b0070;
  public static final int item_bottom_icon = 0x7f0b0071;
  public static final int item_chat = 0x7f0b0072;
  public static final int item_colors = 0x7f0b0073;
  public static final int item_cut = 0x7f0b0074;
  public static final int item_fcp_p = 0x7f0b0075;
  public static final int item_fun_layout = 0x7f0b0076;
  public static final int item_fun_layout_detail = 0x7f0b0077;
  public static final int item_me = 0x7f0b0078;
  public static final int item_me_own_app = 0x7f0b0079;
  public static final int item_motion = 0x7f0b007a;
  public static final int item_photo_group = 0x7f0b007b;
  public static final int item_pick_img = 0x7f0b007c;
  public static final int item_pick_select = 0x7f0b007d;
  public static final int item_protocol = 0x7f0b007e;
  public static final int item_size = 0x7f0b007f;
  public static final int item_splice_grid = 0x7f0b0080;
  public static final int item_splice_horizon = 0x7f0b0081;
  public static final int item_splice_vertical = 0x7f0b0082;
  public static final int item_splice_words = 0x7f0b0083;
  public static final int item_teach = 0x7f0b0084;
  public static final int item_template = 0x7f0b0085;
  public static final int item_vip_fun = 0x7f0b0086;
  public static final int item_vip_pay_tips = 0x7f0b0087;
  public static final int item_vip_pay_type = 0x7f0b0088;
  public static final int item_vip_pay_type_home = 0x7f0b0089;
  public static final int item_vip_price = 0x7f0b008a;
  public static final int item_vip_price_home = 0x7f0b008b;
  public static final int layout_drag_view = 0x7f0b008d;
  public static final int layout_frame = 0x7f0b008e;
  public static final int layout_fun_bottom = 0x7f0b008f;
  public static final int layout_fun_center = 0x7f0b0090;
  public static final int layout_fun_large = 0x7f0b0091;
  public static final int layout_fun_text = 0x7f0b0092;
  public static final int layout_grid_bottom = 0x7f0b0093;
  public static final int layout_normal_recycle_view = 0x7f0b0094;
  public static final int layout_requession_pic = 0x7f0b0095;
  public static final int layout_rv_layout = 0x7f0b0096;
  public static final int layout_save_setting = 0x7f0b0097;
  public static final int layout_splice_border = 0x7f0b0098;
  public static final int layout_splice_cover = 0x7f0b0099;
  public static final int layout_tab = 0x7f0b009a;
  public static final int layout_template_puzzle = 0x7f0b009b;
  /**
   * Because the order is lexical and not numeric, a number in a name does not predict the ID's
   * position. layout_template_puzzle_1 is 0x009c and layout_template_puzzle_10 follows at 0x009d,
   * ahead of _2.
   */
  public static final int layout_template_puzzle_1 = 0x7f0b009c;
  public static final int layout_template_puzzle_10 = 0x7f0b009d;
  public static final int layout_template_puzzle_11 = 0x7f0b009e;
  public static final int layout_template_puzzle_12 = 0x7f0b009f;
  public static final int layout_template_puzzle_13 = 0x7f0b00a0;
  public static final int layout_template_puzzle_14 = 0x7f0b00a1;
  public static final int layout_template_puzzle_15 = 0x7f0b00a2;
  public static final int layout_template_puzzle_16 = 0x7f0b00a3;
  public static final int layout_template_puzzle_17 = 0x7f0b00a4;
  public static final int layout_template_puzzle_18 = 0x7f0b00a5;
  public static final int layout_template_puzzle_19 = 0x7f0b00a6;
  /**
   * layout_template_puzzle_2 lands at 0x00a7, after _19 at 0x00a6. Code that chooses one of these
   * templates from an integer n must map n to a field through an explicit table or switch, since
   * computing 0x7f0b009c + n - 1 gives the wrong layout for most n.
   */
  public static final int layout_template_puzzle_2 = 0x7f0b00a7;
  public static final int layout_template_puzzle_20 = 0x7f0b00a8;
  public static final int layout_template_puzzle_21 = 0x7f0b00a9;
  public static final int layout_template_puzzle_22 = 0x7f0b00aa;
  public static final int layout_template_puzzle_23 = 0x7f0b00ab;
  public static final int layout_template_puzzle_24 = 0x7f0b00ac;
  public static final int layout_template_puzzle_25 = 0x7f0b00ad;
  public static final int layout_template_puzzle_26 = 0x7f0b00ae;
  public static final int layout_template_puzzle_27 = 0x7f0b00af;
  public static final int layout_template_puzzle_28 = 0x7f0b00b0;
  public static final int layout_template_puzzle_29 = 0x7f0b00b1;
  public static final int layout_template_puzzle_3 = 0x7f0b00b2;
  public static final int layout_template_puzzle_30 = 0x7f0b00b3;
  public static final int layout_template_puzzle_31 = 0x7f0b00b4;
  public static final int layout_template_puzzle_32 = 0x7f0b00b5;
  public static final int layout_template_puzzle_33 = 0x7f0b00b6;
  public static final int layout_template_puzzle_34 = 0x7f0b00b7;
  public static final int layout_template_puzzle_35 = 0x7f0b00b8;
  public static final int layout_template_puzzle_36 = 0x7f0b00b9;
  public static final int layout_template_puzzle_37 = 0x7f0b00ba;
  public static final int layout_template_puzzle_38 = 0x7f0b00bb;
  public static final int layout_template_puzzle_39 = 0x7f0b00bc;
  public static final int layout_template_puzzle_4 = 0x7f0b00bd;
  /**
   * The same ordering applies here: _40 (0x00be) comes right after _4 (0x00bd), and _5 follows
   * only after _49.
   */
  public static final int layout_template_puzzle_40 = 0x7f0b00be;
  public static final int layout_template_puzzle_41 = 0x7f0b00bf;
  public static final int layout_template_puzzle_42 = 0x7f0b00c0;
  public static final int layout_template_puzzle_43 = 0x7f0b00c1;
  public static final int layout_template_puzzle_44 = 0x7f0b00c2;
  public static final int layout_template_puzzle_45 = 0x7f0b00c3;
  public static final int layout_template_puzzle_46 = 0x7f0b00c4;
  public static final int layout_template_puzzle_47 = 0x7f0b00c5;
  public static final int layout_template_puzzle_48 = 0x7f0b00c6;
  public static final int layout_template_puzzle_49 = 0x7f0b00c7;
  public static final int layout_template_puzzle_5 = 0x7f0b00c8;
  public static final int layout_template_puzzle_50 = 0x7f0b00c9;
  public static final int layout_template_puzzle_51 = 0x7f0b00ca;
  public static final int layout_template_puzzle_6 = 0x7f0b00cb;
  public static final int layout_template_puzzle_7 = 0x7f0b00cc;
  public static final int layout_template_puzzle_8 = 0x7f0b00cd;
  public static final int layout_template_puzzle_9 = 0x7f0b00ce;
  public static final int layout_tools = 0x7f0b00cf;
  /**
   * After layout_tools at 0x00cf the index jumps to 0x0111. The prefix stays 0x7f0b, so the type
   * byte is unchanged and only the entry index grows.
   */
  public static final int pop_cutout = 0x7f0b0111;
  public static final int popview_stitching_section = 0x7f0b0112;
  public static final int view_photo_editor_cutout = 0x7f0b0130;
  public static final int view_photo_editor_image = 0x7f0b0131;
  public static final int view_photo_editor_text = 0x7f0b0132;
  /**
   * Last constant, and the highest index in the class at 0x0134.
   */
  public static final int yf_title_bar_layout = 0x7f0b0134;

  /**
   * The private constructor stops any code outside the class from creating an instance, so it is
   * used only through its static fields.
   */
  private R$layout() {}
}
