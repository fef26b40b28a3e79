package com.solraren.collage.config

import com.solraren.collage.R
import resource.ResourceUtil

/**
 * Labels are read through ResourceUtil once, when the enum class initialises. A later locale
 * change does not update them.
 */
enum class MeToolsType(val toolType: String, val imgSrc: Int) {

    ME_TYPE_APPRAISE(ResourceUtil.getString(R.string.appraise), 2131492958),
    ME_TYPE_SHARE(ResourceUtil.getString(R.string.share), 2131492961),
    ME_TYPE_CONNECT_US(ResourceUtil.getString(R.string.connect_us), 2131492957),
    ME_TYPE_SETTING(ResourceUtil.getString(R.string.setting), 2131492960),
    ME_TYPE_FREE_VIP(ResourceUtil.getString(R.string.free_vip), 2131492959),
}
