/*
 * Holds a user's profile, VIP status and login platform; strings default to empty, platform to
 * null, and both integer fields to -1.
 */
package com.solraren.collage.loginandpay.login

import com.solraren.collage.base.BaseModel
import com.umeng.socialize.bean.SHARE_MEDIA

data class UserInf(
    var name: String? = "",
    var isVip: Boolean = false,
    var iconUrl: String? = "",
    var expiration: String? = "",
    var uid: String? = "",
    var cid: String? = "",
    var gender: String? = "",
    var platform: SHARE_MEDIA? = null,
    var vipType: Int = -1,
    var usageCount: Int = -1
) : BaseModel()
