package com.solraren.collage.config

import com.solraren.collage.R
import resource.ResourceUtil

/**
 * Labels are resolved once, at enum initialisation. bgSrc is 0 unless an entry passes a value.
 */
enum class ToolsType(val toolType: String, val imgSrc: Int, val bgSrc: Int? = 0) {


    ICON_TOOL_WORDS(ResourceUtil.getString(R.string.tool_words), 2131492939),
    ICON_TOOL_CHAT(ResourceUtil.getString(R.string.tool_chat), 2131492933),
    ICON_TOOL_HORIZON(ResourceUtil.getString(R.string.tool_horizon), 2131492913),
    ICON_TOOL_VERTICAL(
        ResourceUtil.getString(R.string.tool_vertical),
        2131492938,
        2131165585
    ),
    ICON_TOOL_GRID(ResourceUtil.getString(R.string.tool_grid), 2131492935),
    ICON_TOOL_FREE(
        ResourceUtil.getString(R.string.tool_free),
        2131165415,
        2131165587
    ),
    ICON_TOOL_CUTOUT(
        ResourceUtil.getString(R.string.tool_cutout),
        2131492937,
        2131165588
    ),
    ICON_TOOL_LAYOUT(
        ResourceUtil.getString(R.string.tool_layout),
        2131492934,
        2131165586
    ),

    /**
     * This entry passes 0 as imgSrc and keeps the default bgSrc of 0.
     */
    ICON_TOOL_TEMPLATE_PUZZLE(ResourceUtil.getString(R.string.tool_template_puzzle), 0),

}
