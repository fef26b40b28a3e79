package com.solraren.collage;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * The map holds exactly 113 entries, matching its initial capacity. HashMap rounds that
     * capacity to a 128-bucket table with a resize threshold of 96 at the default load factor, so
     * filling it crosses the threshold once. It is a raw map, so values come back as Object and
     * must be cast to Integer.
     */
    public static final HashMap layoutIdsByTag = new HashMap(113);

    static {
        // Every key has the form "layout/" + layout name + "_0" and must match exactly. A tag not
        // listed here makes get return null, not an id. Putting a key twice would keep only the
        // later id.
        layoutIdsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
        layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);
        layoutIdsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
        layoutIdsByTag.put("layout/activity_cut_out_0", R.layout.activity_cut_out);
        layoutIdsByTag.put("layout/activity_erase_img_0", R.layout.activity_erase_img);
        layoutIdsByTag.put("layout/activity_free_splice_0", R.layout.activity_free_splice);
        layoutIdsByTag.put("layout/activity_fun_template_puzzle_0", R.layout.activity_fun_template_puzzle);
        layoutIdsByTag.put("layout/activity_grid_0", R.layout.activity_grid);
        // Ids are not contiguous, so 2131427358, 2131427360 and 2131427362 have no key here. Only
        // layouts with an entry can be resolved through this map.
        layoutIdsByTag.put("layout/activity_layout_0", R.layout.activity_layout);
        layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
        layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
        layoutIdsByTag.put("layout/activity_me_0", R.layout.activity_me);
        layoutIdsByTag.put("layout/activity_motion_photo_0", R.layout.activity_motion_photo);
        layoutIdsByTag.put("layout/activity_pic_select_0", R.layout.activity_pic_select);
        layoutIdsByTag.put("layout/activity_preview_0", R.layout.activity_preview);
        layoutIdsByTag.put("layout/activity_preview_opus_0", R.layout.activity_preview_opus);
        layoutIdsByTag.put("layout/activity_result_0", R.layout.activity_result);
        layoutIdsByTag.put("layout/activity_result2_0", R.layout.activity_result2);
        layoutIdsByTag.put("layout/activity_scan_0", R.layout.activity_scan);
        layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIdsByTag.put("layout/activity_splice_0", R.layout.activity_splice);
        layoutIdsByTag.put("layout/activity_teach_0", R.layout.activity_teach);
        layoutIdsByTag.put("layout/activity_template_puzzle_0", R.layout.activity_template_puzzle);
        layoutIdsByTag.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
        layoutIdsByTag.put("layout/activity_vip_pay_home_0", R.layout.activity_vip_pay_home);
        layoutIdsByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
        layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
        layoutIdsByTag.put("layout/activity_words_0", R.layout.activity_words);
        // Dialog ids start at 2131427408, well after the activity ids ending at 2131427388. The
        // numbering follows resource order, not this map.
        layoutIdsByTag.put("layout/dialog_bottom_login_0", R.layout.dialog_bottom_login);
        layoutIdsByTag.put("layout/dialog_detainment_0", R.layout.dialog_detainment);
        layoutIdsByTag.put("layout/dialog_hw_resume_alert_0", R.layout.dialog_hw_resume_alert);
        layoutIdsByTag.put("layout/dialog_limited_time_free_0", R.layout.dialog_limited_time_free);
        layoutIdsByTag.put("layout/dialog_loading_0", R.layout.dialog_loading);
        layoutIdsByTag.put("layout/dialog_msg_btn_2_0", R.layout.dialog_msg_btn_2);
        layoutIdsByTag.put("layout/dialog_share_vip_free_0", R.layout.dialog_share_vip_free);
        layoutIdsByTag.put("layout/dialog_template_puzzle_0", R.layout.dialog_template_puzzle);
        layoutIdsByTag.put("layout/dialog_tips_btn2_0", R.layout.dialog_tips_btn2);
        layoutIdsByTag.put("layout/dialog_user_privacy_0", R.layout.dialog_user_privacy);
        layoutIdsByTag.put("layout/fragment_composition_0", R.layout.fragment_composition);
        layoutIdsByTag.put("layout/fragment_template_puzzle_0", R.layout.fragment_template_puzzle);
        layoutIdsByTag.put("layout/fragment_toolbox_0", R.layout.fragment_toolbox);
        layoutIdsByTag.put("layout/item_bottom_icon_0", R.layout.item_bottom_icon);
        layoutIdsByTag.put("layout/item_chat_0", R.layout.item_chat);
        layoutIdsByTag.put("layout/item_colors_0", R.layout.item_colors);
        layoutIdsByTag.put("layout/item_cut_0", R.layout.item_cut);
        layoutIdsByTag.put("layout/item_fun_layout_0", R.layout.item_fun_layout);
        layoutIdsByTag.put("layout/item_me_0", R.layout.item_me);
        layoutIdsByTag.put("layout/item_me_own_app_0", R.layout.item_me_own_app);
        layoutIdsByTag.put("layout/item_photo_group_0", R.layout.item_photo_group);
        layoutIdsByTag.put("layout/item_pick_img_0", R.layout.item_pick_img);
        layoutIdsByTag.put("layout/item_pick_select_0", R.layout.item_pick_select);
        layoutIdsByTag.put("layout/item_size_0", R.layout.item_size);
        layoutIdsByTag.put("layout/item_splice_grid_0", R.layout.item_splice_grid);
        layoutIdsByTag.put("layout/item_splice_words_0", R.layout.item_splice_words);
        layoutIdsByTag.put("layout/item_teach_0", R.layout.item_teach);
        layoutIdsByTag.put("layout/item_template_0", R.layout.item_template);
        layoutIdsByTag.put("layout/item_vip_fun_0", R.layout.item_vip_fun);
        layoutIdsByTag.put("layout/item_vip_pay_type_0", R.layout.item_vip_pay_type);
        layoutIdsByTag.put("layout/item_vip_price_0", R.layout.item_vip_price);
        layoutIdsByTag.put("layout/layout_save_setting_0", R.layout.layout_save_setting);
        // Keys are in string order, so puzzle_10 comes right after puzzle_1 and puzzle_2 comes
        // after puzzle_19. Ids follow that order too: puzzle_1 is 2131427484, puzzle_10 is
        // 2131427485 and puzzle_2 is 2131427495. A numeric suffix does not predict its id.
        layoutIdsByTag.put("layout/layout_template_puzzle_1_0", R.layout.layout_template_puzzle_1);
        layoutIdsByTag.put("layout/layout_template_puzzle_10_0", R.layout.layout_template_puzzle_10);
        layoutIdsByTag.put("layout/layout_template_puzzle_11_0", R.layout.layout_template_puzzle_11);
        layoutIdsByTag.put("layout/layout_template_puzzle_12_0", R.layout.layout_template_puzzle_12);
        layoutIdsByTag.put("layout/layout_template_puzzle_13_0", R.layout.layout_template_puzzle_13);
        layoutIdsByTag.put("layout/layout_template_puzzle_14_0", R.layout.layout_template_puzzle_14);
        layoutIdsByTag.put("layout/layout_template_puzzle_15_0", R.layout.layout_template_puzzle_15);
        layoutIdsByTag.put("layout/layout_template_puzzle_16_0", R.layout.layout_template_puzzle_16);
        layoutIdsByTag.put("layout/layout_template_puzzle_17_0", R.layout.layout_template_puzzle_17);
        layoutIdsByTag.put("layout/layout_template_puzzle_18_0", R.layout.layout_template_puzzle_18);
        layoutIdsByTag.put("layout/layout_template_puzzle_19_0", R.layout.layout_template_puzzle_19);
        layoutIdsByTag.put("layout/layout_template_puzzle_2_0", R.layout.layout_template_puzzle_2);
        layoutIdsByTag.put("layout/layout_template_puzzle_20_0", R.layout.layout_template_puzzle_20);
        layoutIdsByTag.put("layout/layout_template_puzzle_21_0", R.layout.layout_template_puzzle_21);
        layoutIdsByTag.put("layout/layout_template_puzzle_22_0", R.layout.layout_template_puzzle_22);
        layoutIdsByTag.put("layout/layout_template_puzzle_23_0", R.layout.layout_template_puzzle_23);
        layoutIdsByTag.put("layout/layout_template_puzzle_24_0", R.layout.layout_template_puzzle_24);
        layoutIdsByTag.put("layout/layout_template_puzzle_25_0", R.layout.layout_template_puzzle_25);
        layoutIdsByTag.put("layout/layout_template_puzzle_26_0", R.layout.layout_template_puzzle_26);
        layoutIdsByTag.put("layout/layout_template_puzzle_27_0", R.layout.layout_template_puzzle_27);
        layoutIdsByTag.put("layout/layout_template_puzzle_28_0", R.layout.layout_template_puzzle_28);
        layoutIdsByTag.put("layout/layout_template_puzzle_29_0", R.layout.layout_template_puzzle_29);
        layoutIdsByTag.put("layout/layout_template_puzzle_3_0", R.layout.layout_template_puzzle_3);
        layoutIdsByTag.put("layout/layout_template_puzzle_30_0", R.layout.layout_template_puzzle_30);
        layoutIdsByTag.put("layout/layout_template_puzzle_31_0", R.layout.layout_template_puzzle_31);
        layoutIdsByTag.put("layout/layout_template_puzzle_32_0", R.layout.layout_template_puzzle_32);
        layoutIdsByTag.put("layout/layout_template_puzzle_33_0", R.layout.layout_template_puzzle_33);
        layoutIdsByTag.put("layout/layout_template_puzzle_34_0", R.layout.layout_template_puzzle_34);
        layoutIdsByTag.put("layout/layout_template_puzzle_35_0", R.layout.layout_template_puzzle_35);
        layoutIdsByTag.put("layout/layout_template_puzzle_36_0", R.layout.layout_template_puzzle_36);
        layoutIdsByTag.put("layout/layout_template_puzzle_37_0", R.layout.layout_template_puzzle_37);
        layoutIdsByTag.put("layout/layout_template_puzzle_38_0", R.layout.layout_template_puzzle_38);
        layoutIdsByTag.put("layout/layout_template_puzzle_39_0", R.layout.layout_template_puzzle_39);
        layoutIdsByTag.put("layout/layout_template_puzzle_4_0", R.layout.layout_template_puzzle_4);
        layoutIdsByTag.put("layout/layout_template_puzzle_40_0", R.layout.layout_template_puzzle_40);
        layoutIdsByTag.put("layout/layout_template_puzzle_41_0", R.layout.layout_template_puzzle_41);
        layoutIdsByTag.put("layout/layout_template_puzzle_42_0", R.layout.layout_template_puzzle_42);
        layoutIdsByTag.put("layout/layout_template_puzzle_43_0", R.layout.layout_template_puzzle_43);
        layoutIdsByTag.put("layout/layout_template_puzzle_44_0", R.layout.layout_template_puzzle_44);
        layoutIdsByTag.put("layout/layout_template_puzzle_45_0", R.layout.layout_template_puzzle_45);
        layoutIdsByTag.put("layout/layout_template_puzzle_46_0", R.layout.layout_template_puzzle_46);
        layoutIdsByTag.put("layout/layout_template_puzzle_47_0", R.layout.layout_template_puzzle_47);
        layoutIdsByTag.put("layout/layout_template_puzzle_48_0", R.layout.layout_template_puzzle_48);
        layoutIdsByTag.put("layout/layout_template_puzzle_49_0", R.layout.layout_template_puzzle_49);
        // For example, puzzle_5 is 2131427528, above puzzle_49 at 2131427527 and below puzzle_50
        // at 2131427529.
        layoutIdsByTag.put("layout/layout_template_puzzle_5_0", R.layout.layout_template_puzzle_5);
        layoutIdsByTag.put("layout/layout_template_puzzle_50_0", R.layout.layout_template_puzzle_50);
        layoutIdsByTag.put("layout/layout_template_puzzle_51_0", R.layout.layout_template_puzzle_51);
        layoutIdsByTag.put("layout/layout_template_puzzle_6_0", R.layout.layout_template_puzzle_6);
        layoutIdsByTag.put("layout/layout_template_puzzle_7_0", R.layout.layout_template_puzzle_7);
        layoutIdsByTag.put("layout/layout_template_puzzle_8_0", R.layout.layout_template_puzzle_8);
        layoutIdsByTag.put("layout/layout_template_puzzle_9_0", R.layout.layout_template_puzzle_9);
        layoutIdsByTag.put("layout/layout_tools_0", R.layout.layout_tools);
        // This is the only popview entry. Its id, 2131427602, is far past the layout_ ids because
        // layouts sorted between them have no entry.
        layoutIdsByTag.put("layout/popview_stitching_section_0", R.layout.popview_stitching_section);
    }
}
