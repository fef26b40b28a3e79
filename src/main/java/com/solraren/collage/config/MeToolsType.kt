/*
 * Lists the entries with a label and an image resource. Labels are resolved through ResUtils once,
 * when the enum class is first initialized, so a later locale change does not update them.
 */
package com.solraren.collage.config

import com.solraren.collage.R
import com.solraren.component.util.ResUtils

enum class MeToolsType(val toolType: String, val imgSrc: Int) {

    ME_TYPE_APPRAISE(ResUtils.getString(R.string.appraise), R.mipmap.setting_evaluate_2),
    ME_TYPE_SHARE(ResUtils.getString(R.string.share), R.mipmap.setting_share_3),
    ME_TYPE_CONNECT_US(ResUtils.getString(R.string.connect_us), R.mipmap.setting_contact_2),
    ME_TYPE_SETTING(ResUtils.getString(R.string.setting), R.mipmap.setting_setting_3),
    ME_TYPE_FREE_VIP(ResUtils.getString(R.string.free_vip), R.mipmap.setting_invite_2),
}
