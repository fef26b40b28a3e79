/*
 * Lists the collage tools with a label, an image value and an optional background value that
 * defaults to 0. As with other enums here, the labels are read once when the class initializes.
 * fromValue maps a layout's integer to an entry by position.
 */
package com.solraren.collage.config

import com.solraren.collage.R
import com.solraren.component.util.ResUtils

enum class ToolsType(val toolType: String, val imgSrc: Int, val bgSrc: Int? = 0) {


    ICON_TOOL_WORDS(ResUtils.getString(R.string.tool_words), 2131492939),
    ICON_TOOL_CHAT(ResUtils.getString(R.string.tool_chat), 2131492933),
    ICON_TOOL_HORIZON(ResUtils.getString(R.string.tool_horizon), 2131492913),
    ICON_TOOL_VERTICAL(
        ResUtils.getString(R.string.tool_vertical),
        2131492938,
        2131165585
    ),
    ICON_TOOL_GRID(ResUtils.getString(R.string.tool_grid), 2131492935),
    ICON_TOOL_FREE(
        ResUtils.getString(R.string.tool_free),
        2131165415,
        2131165587
    ),
    ICON_TOOL_CUTOUT(
        ResUtils.getString(R.string.tool_cutout),
        2131492937,
        2131165588
    ),
    ICON_TOOL_LAYOUT(
        ResUtils.getString(R.string.tool_layout),
        2131492934,
        2131165586
    ),

    ICON_TOOL_TEMPLATE_PUZZLE(ResUtils.getString(R.string.tool_template_puzzle), 0),

    // Live 图拼接
    ICON_TOOL_LIVE(ResUtils.getString(R.string.tool_live), 0);

    /**
     * entries[value] is positional: fromValue(3) gives ICON_TOOL_VERTICAL, and any value outside
     * 0..9 throws. Reordering or inserting entries changes what existing layout values mean.
     */
    companion object {
        /** The entry at position value (the layouts' funType attribute holds the ordinal). */
        @JvmStatic
        fun fromValue(value: Int): ToolsType = entries[value]
    }
}
