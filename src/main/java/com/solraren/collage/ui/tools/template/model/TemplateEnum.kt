/*
 * Lists the built-in puzzle templates in a fixed order. Each entry pairs a template number, equal
 * to the number in its name, with how many photos it takes and a thumbnail drawable. No entry
 * passes isEnlarge, so all of them keep false. TemplateCategory filters these entries in
 * declaration order and cuts them into pages of ten, so their order here is the order shown in the
 * list.
 */
package com.solraren.collage.ui.tools.template.model

import com.solraren.collage.R

/**
 * The built-in puzzle templates. [type] is the template number (its layout is
 * TemplateConstants.layoutIdMap[type]), [nums] the number of photos it takes (one per
 * AsymmetricRectangleView piece icmvImg1..N of its layout), [resId] its thumbnail, and [isEnlarge]
 * shows the preview 1.2 times larger.
 */
enum class TemplateEnum(val type: Int, val nums: Int, val resId: Int, val isEnlarge: Boolean = false) {
    /**
     * An entry appears in a tab only if its type is a key of TemplateConstants.layoutIdMap. Its
     * nums then decides the tab: if it has no date format, TEMPLATE_1 (4 photos) falls under
     * splice and TEMPLATE_3 (2 photos) under simple.
     */
    TEMPLATE_1(1, 4, R.drawable.template_1),
    TEMPLATE_2(2, 3, R.drawable.template_2),
    TEMPLATE_3(3, 2, R.drawable.template_3),
    TEMPLATE_4(4, 2, R.drawable.template_4),
    TEMPLATE_5(5, 4, R.drawable.template_5),
    TEMPLATE_6(6, 4, R.drawable.template_6),
    TEMPLATE_7(7, 3, R.drawable.template_7),
    TEMPLATE_8(8, 2, R.drawable.template_8),
    TEMPLATE_9(9, 3, R.drawable.template_9),
    TEMPLATE_10(10, 3, R.drawable.template_10),
    TEMPLATE_11(11, 3, R.drawable.template_11),
    TEMPLATE_12(12, 3, R.drawable.template_12),
    TEMPLATE_13(13, 2, R.drawable.template_13),
    TEMPLATE_14(14, 2, R.drawable.template_14),
    /**
     * A one-photo template: nums 1 puts it under simple unless it prints a date.
     */
    TEMPLATE_15(15, 1, R.drawable.template_15),
    TEMPLATE_16(16, 4, R.drawable.template_16),
    TEMPLATE_17(17, 2, R.drawable.template_17),
    /**
     * Takes eight photos, the most of any entry; without a date format it is listed under splice.
     */
    TEMPLATE_18(18, 8, R.drawable.template_18),
    TEMPLATE_19(19, 2, R.drawable.template_19),
    TEMPLATE_20(20, 1, R.drawable.template_20),
    TEMPLATE_21(21, 1, R.drawable.template_21),
    TEMPLATE_22(22, 4, R.drawable.template_22),
    TEMPLATE_23(23, 2, R.drawable.template_23),
    TEMPLATE_24(24, 3, R.drawable.template_24),
    TEMPLATE_25(25, 1, R.drawable.template_25),
    TEMPLATE_26(26, 4, R.drawable.template_26),
    TEMPLATE_27(27, 1, R.drawable.template_27),
    TEMPLATE_28(28, 1, R.drawable.template_28),
    TEMPLATE_29(29, 4, R.drawable.template_29),
    TEMPLATE_30(30, 4, R.drawable.template_30),
    TEMPLATE_31(31, 1, R.drawable.template_31),
    TEMPLATE_32(32, 4, R.drawable.template_32),
    TEMPLATE_33(33, 5, R.drawable.template_33),
    TEMPLATE_34(34, 4, R.drawable.template_34),
    TEMPLATE_35(35, 6, R.drawable.template_35),
    TEMPLATE_36(36, 3, R.drawable.template_36),
    TEMPLATE_37(37, 2, R.drawable.template_37),
    TEMPLATE_38(38, 6, R.drawable.template_38),
    TEMPLATE_39(39, 1, R.drawable.template_39),
    TEMPLATE_40(40, 1, R.drawable.template_40),
    TEMPLATE_41(41, 2, R.drawable.template_41),
    TEMPLATE_42(42, 5, R.drawable.template_42),
    TEMPLATE_43(43, 3, R.drawable.template_43),
    TEMPLATE_44(44, 4, R.drawable.template_44),
    TEMPLATE_45(45, 3, R.drawable.template_45),
    TEMPLATE_46(46, 2, R.drawable.template_46),
    TEMPLATE_47(47, 6, R.drawable.template_47),
    TEMPLATE_48(48, 2, R.drawable.template_48),
    TEMPLATE_49(49, 1, R.drawable.template_49),
    TEMPLATE_50(50, 7, R.drawable.template_50),
    TEMPLATE_51(51, 2, R.drawable.template_51),
    ;
}
