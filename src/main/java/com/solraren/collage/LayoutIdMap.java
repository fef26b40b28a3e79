/*
 * Holds a fixed lookup from layout tag strings to int layout ids, filled once by a static
 * initializer when the class is first loaded. Callers read the shared static map directly, since
 * the class has no methods. The abstract modifier, with no abstract members, only keeps the class
 * from being instantiated. Every key follows the pattern "layout/<name>_0", so a lookup must pass
 * the full tag, including the prefix and the trailing _0. A bare layout name or any unlisted tag
 * gets null back from HashMap.get.
 */
package com.solraren.collage;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * Raw HashMap, so keys and values are typed Object: the ints below are autoboxed to Integer on
     * put. A reader must cast the result of get and check it for null first, because unboxing a
     * missing entry throws NullPointerException. The initial capacity 113 equals the number of
     * entries added below; HashMap rounds it up to a 128-slot table with a 0.75 load-factor
     * threshold of 96, so the table grows once to 256 slots while the block fills it. final fixes
     * only the reference; put and remove still change the contents for every reader.
     */
    public static final HashMap layoutIdsByTag = new HashMap(113);

    static {
        // Ids ascend down the list but skip values, for example 2131427357 followed by 2131427359.
        // The id range therefore cannot be walked to enumerate these layouts, and only the tags
        // listed here resolve. Each tag appears once, so no put overwrites an earlier one.
        layoutIdsByTag.put("layout/activity_about_us_0", 2131427356);
        layoutIdsByTag.put("layout/activity_chat_0", 2131427357);
        layoutIdsByTag.put("layout/activity_contact_us_0", 2131427359);
        layoutIdsByTag.put("layout/activity_cut_out_0", 2131427361);
        layoutIdsByTag.put("layout/activity_erase_img_0", 2131427363);
        layoutIdsByTag.put("layout/activity_free_splice_0", 2131427364);
        layoutIdsByTag.put("layout/activity_fun_template_puzzle_0", 2131427365);
        layoutIdsByTag.put("layout/activity_grid_0", 2131427366);
        layoutIdsByTag.put("layout/activity_layout_0", 2131427367);
        layoutIdsByTag.put("layout/activity_login_0", 2131427368);
        layoutIdsByTag.put("layout/activity_main_0", 2131427369);
        layoutIdsByTag.put("layout/activity_me_0", 2131427370);
        layoutIdsByTag.put("layout/activity_motion_photo_0", 2131427371);
        layoutIdsByTag.put("layout/activity_pic_select_0", 2131427373);
        layoutIdsByTag.put("layout/activity_preview_0", 2131427374);
        layoutIdsByTag.put("layout/activity_preview_opus_0", 2131427375);
        layoutIdsByTag.put("layout/activity_result_0", 2131427376);
        layoutIdsByTag.put("layout/activity_result2_0", 2131427377);
        layoutIdsByTag.put("layout/activity_scan_0", 2131427378);
        layoutIdsByTag.put("layout/activity_setting_0", 2131427380);
        layoutIdsByTag.put("layout/activity_splice_0", 2131427381);
        layoutIdsByTag.put("layout/activity_teach_0", 2131427382);
        layoutIdsByTag.put("layout/activity_template_puzzle_0", 2131427383);
        layoutIdsByTag.put("layout/activity_vip_pay_0", 2131427384);
        layoutIdsByTag.put("layout/activity_vip_pay_home_0", 2131427385);
        layoutIdsByTag.put("layout/activity_web_view_0", 2131427386);
        layoutIdsByTag.put("layout/activity_welcome_0", 2131427387);
        layoutIdsByTag.put("layout/activity_words_0", 2131427388);
        // Dialog tags start here, and their ids begin at 2131427408, a gap above the last activity
        // id, 2131427388.
        layoutIdsByTag.put("layout/dialog_bottom_login_0", 2131427408);
        layoutIdsByTag.put("layout/dialog_detainment_0", 2131427410);
        layoutIdsByTag.put("layout/dialog_hw_resume_alert_0", 2131427411);
        layoutIdsByTag.put("layout/dialog_limited_time_free_0", 2131427412);
        layoutIdsByTag.put("layout/dialog_loading_0", 2131427413);
        layoutIdsByTag.put("layout/dialog_msg_btn_2_0", 2131427415);
        layoutIdsByTag.put("layout/dialog_share_vip_free_0", 2131427419);
        layoutIdsByTag.put("layout/dialog_template_puzzle_0", 2131427420);
        layoutIdsByTag.put("layout/dialog_tips_btn2_0", 2131427421);
        layoutIdsByTag.put("layout/dialog_user_privacy_0", 2131427422);
        layoutIdsByTag.put("layout/fragment_composition_0", 2131427424);
        layoutIdsByTag.put("layout/fragment_template_puzzle_0", 2131427425);
        layoutIdsByTag.put("layout/fragment_toolbox_0", 2131427426);
        // Item tags continue the ascending ids from 2131427441, again with gaps, such as
        // 2131427445 and 2131427447 being absent.
        layoutIdsByTag.put("layout/item_bottom_icon_0", 2131427441);
        layoutIdsByTag.put("layout/item_chat_0", 2131427442);
        layoutIdsByTag.put("layout/item_colors_0", 2131427443);
        layoutIdsByTag.put("layout/item_cut_0", 2131427444);
        layoutIdsByTag.put("layout/item_fun_layout_0", 2131427446);
        layoutIdsByTag.put("layout/item_me_0", 2131427448);
        layoutIdsByTag.put("layout/item_me_own_app_0", 2131427449);
        layoutIdsByTag.put("layout/item_photo_group_0", 2131427451);
        layoutIdsByTag.put("layout/item_pick_img_0", 2131427452);
        layoutIdsByTag.put("layout/item_pick_select_0", 2131427453);
        layoutIdsByTag.put("layout/item_size_0", 2131427455);
        layoutIdsByTag.put("layout/item_splice_grid_0", 2131427456);
        layoutIdsByTag.put("layout/item_splice_words_0", 2131427459);
        layoutIdsByTag.put("layout/item_teach_0", 2131427460);
        layoutIdsByTag.put("layout/item_template_0", 2131427461);
        layoutIdsByTag.put("layout/item_vip_fun_0", 2131427462);
        layoutIdsByTag.put("layout/item_vip_pay_type_0", 2131427464);
        layoutIdsByTag.put("layout/item_vip_price_0", 2131427466);
        layoutIdsByTag.put("layout/layout_save_setting_0", 2131427479);
        // Template puzzle tags are ordered as strings, not by number: _1_0 is followed by _10_0
        // through _19_0, and only then by _2_0, and the ids follow that string order. So puzzle n
        // is not a base id plus n; for example, _2_0 maps to 2131427495, eleven above _1_0 at
        // 2131427484. Look each tag up by its full name.
        layoutIdsByTag.put("layout/layout_template_puzzle_1_0", 2131427484);
        layoutIdsByTag.put("layout/layout_template_puzzle_10_0", 2131427485);
        layoutIdsByTag.put("layout/layout_template_puzzle_11_0", 2131427486);
        layoutIdsByTag.put("layout/layout_template_puzzle_12_0", 2131427487);
        layoutIdsByTag.put("layout/layout_template_puzzle_13_0", 2131427488);
        layoutIdsByTag.put("layout/layout_template_puzzle_14_0", 2131427489);
        layoutIdsByTag.put("layout/layout_template_puzzle_15_0", 2131427490);
        layoutIdsByTag.put("layout/layout_template_puzzle_16_0", 2131427491);
        layoutIdsByTag.put("layout/layout_template_puzzle_17_0", 2131427492);
        layoutIdsByTag.put("layout/layout_template_puzzle_18_0", 2131427493);
        layoutIdsByTag.put("layout/layout_template_puzzle_19_0", 2131427494);
        // First single-digit entry after the teens; 2131427495 continues directly from _19_0 at
        // 2131427494.
        layoutIdsByTag.put("layout/layout_template_puzzle_2_0", 2131427495);
        layoutIdsByTag.put("layout/layout_template_puzzle_20_0", 2131427496);
        layoutIdsByTag.put("layout/layout_template_puzzle_21_0", 2131427497);
        layoutIdsByTag.put("layout/layout_template_puzzle_22_0", 2131427498);
        layoutIdsByTag.put("layout/layout_template_puzzle_23_0", 2131427499);
        layoutIdsByTag.put("layout/layout_template_puzzle_24_0", 2131427500);
        layoutIdsByTag.put("layout/layout_template_puzzle_25_0", 2131427501);
        layoutIdsByTag.put("layout/layout_template_puzzle_26_0", 2131427502);
        layoutIdsByTag.put("layout/layout_template_puzzle_27_0", 2131427503);
        layoutIdsByTag.put("layout/layout_template_puzzle_28_0", 2131427504);
        layoutIdsByTag.put("layout/layout_template_puzzle_29_0", 2131427505);
        layoutIdsByTag.put("layout/layout_template_puzzle_3_0", 2131427506);
        layoutIdsByTag.put("layout/layout_template_puzzle_30_0", 2131427507);
        layoutIdsByTag.put("layout/layout_template_puzzle_31_0", 2131427508);
        layoutIdsByTag.put("layout/layout_template_puzzle_32_0", 2131427509);
        layoutIdsByTag.put("layout/layout_template_puzzle_33_0", 2131427510);
        layoutIdsByTag.put("layout/layout_template_puzzle_34_0", 2131427511);
        layoutIdsByTag.put("layout/layout_template_puzzle_35_0", 2131427512);
        layoutIdsByTag.put("layout/layout_template_puzzle_36_0", 2131427513);
        layoutIdsByTag.put("layout/layout_template_puzzle_37_0", 2131427514);
        layoutIdsByTag.put("layout/layout_template_puzzle_38_0", 2131427515);
        layoutIdsByTag.put("layout/layout_template_puzzle_39_0", 2131427516);
        layoutIdsByTag.put("layout/layout_template_puzzle_4_0", 2131427517);
        layoutIdsByTag.put("layout/layout_template_puzzle_40_0", 2131427518);
        layoutIdsByTag.put("layout/layout_template_puzzle_41_0", 2131427519);
        layoutIdsByTag.put("layout/layout_template_puzzle_42_0", 2131427520);
        layoutIdsByTag.put("layout/layout_template_puzzle_43_0", 2131427521);
        layoutIdsByTag.put("layout/layout_template_puzzle_44_0", 2131427522);
        layoutIdsByTag.put("layout/layout_template_puzzle_45_0", 2131427523);
        layoutIdsByTag.put("layout/layout_template_puzzle_46_0", 2131427524);
        layoutIdsByTag.put("layout/layout_template_puzzle_47_0", 2131427525);
        layoutIdsByTag.put("layout/layout_template_puzzle_48_0", 2131427526);
        layoutIdsByTag.put("layout/layout_template_puzzle_49_0", 2131427527);
        layoutIdsByTag.put("layout/layout_template_puzzle_5_0", 2131427528);
        layoutIdsByTag.put("layout/layout_template_puzzle_50_0", 2131427529);
        layoutIdsByTag.put("layout/layout_template_puzzle_51_0", 2131427530);
        layoutIdsByTag.put("layout/layout_template_puzzle_6_0", 2131427531);
        layoutIdsByTag.put("layout/layout_template_puzzle_7_0", 2131427532);
        layoutIdsByTag.put("layout/layout_template_puzzle_8_0", 2131427533);
        layoutIdsByTag.put("layout/layout_template_puzzle_9_0", 2131427534);
        // Ends the unbroken id run that began at 2131427484 with the first template puzzle tag.
        layoutIdsByTag.put("layout/layout_tools_0", 2131427535);
        // Final entry, and the 113th put, matching the initial capacity; its id 2131427602 jumps
        // well past the previous 2131427535.
        layoutIdsByTag.put("layout/popview_stitching_section_0", 2131427602);
    }
}
