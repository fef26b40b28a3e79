package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Order request sent before a server-side payment. pay_platform: 1 Alipay, 2 WeChat, 3 Huawei;
 * pay_type is the package type of the chosen PayPriceModel; extInf is the JSON from buildPayExtInfo.
 */
data class UserPayRequestModel(
    var user_id: String? = "",
    var pay_platform: Int = -1,
    var pay_type: Int = -1,
    var amount: Double = 0.0,
    var extInf: String = ""
) : BaseModel()
