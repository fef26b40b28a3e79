/*
 * Lists the collage templates, each pairing a numeric type id with a count and a preview icon
 * drawable.
 */
package com.solraren.collage.ui.toolbox

import com.solraren.collage.R

/**
 * The type runs from 1 to 20 in declaration order. Across the entries, nums goes from 1
 * (TEMPLATE_15 and TEMPLATE_20) up to 8 (TEMPLATE_18).
 */
enum class TemplateEnum(val type:Int ,val nums: Int,val resId: Int) {
    TEMPLATE_1(1,4, R.drawable.temp_icon_1),
    TEMPLATE_2(2,3, R.drawable.temp_icon_2),
    TEMPLATE_3(3,2, R.drawable.temp_icon_3),
    TEMPLATE_4(4,2, R.drawable.temp_icon_4),
    TEMPLATE_5(5,4, R.drawable.temp_icon_5),
    TEMPLATE_6(6,4, R.drawable.temp_icon_6),
    TEMPLATE_7(7,3, R.drawable.temp_icon_7),
    TEMPLATE_8(8,2, R.drawable.temp_icon_8),
    TEMPLATE_9(9,3, R.drawable.temp_icon_9),
    TEMPLATE_10(10,3, R.drawable.temp_icon_10),
    TEMPLATE_11(11,3, R.drawable.temp_icon_11),
    TEMPLATE_12(12,3, R.drawable.temp_icon_12),
    TEMPLATE_13(13,2, R.drawable.temp_icon_13),
    TEMPLATE_14(14,2, R.drawable.temp_icon_14),
    TEMPLATE_15(15,1, R.drawable.temp_icon_15),
    TEMPLATE_16(16,4, R.drawable.temp_icon_16),
    TEMPLATE_17(17,2, R.drawable.temp_icon_17),
    TEMPLATE_18(18,8, R.drawable.temp_icon_18),
    TEMPLATE_19(19,2, R.drawable.temp_icon_19),
    TEMPLATE_20(20,1, R.drawable.temp_icon_20),
    ;
}
