package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Tells the server that the payment of order tradeNo (order id tdid) by user uid has finished.
 */
data class UserPayResultRequestModel(
    var uid: String? = "",
    var tdid: String? = "",
    var tradeNo: String? = ""
) : BaseModel()
