package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * The user record the app server returns from login, getUserInf and updateUsage. saveUserInfo
 * copies it into the saved UserInfModel: is_vip == 1 is VIP, user_id becomes the cid.
 */
data class UserModel(
    var user_id: String? = "",
    var is_vip: Int = 0,
    var vip_expire_time: String? = "",
    var vip_purchase_type: Int = -1,
    var usage_count: Int = 0
) : BaseModel()
