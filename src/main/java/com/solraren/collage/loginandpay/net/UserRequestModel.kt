package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Login request: the third-party open id and its platform (1 QQ, 2 WeChat, 4 Huawei).
 */
data class UserRequestModel(
    var openid: String = "",
    var openid_type: Int = -1
) : BaseModel()
