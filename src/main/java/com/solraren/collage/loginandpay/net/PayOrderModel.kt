package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Result of requestPayStart: the server order (tdid, tradeNo) and what the pay SDK needs to start
 * it. orderInfo is the signed Alipay order string; the wx_* fields fill WeChat's PayReq.
 */
data class PayOrderModel(
    var tdid: String? = "",
    var tradeNo: String? = "",
    var orderInfo: String? = "",
    var wx_appid: String? = "",
    var wx_partnerid: String? = "",
    var wx_prepayid: String? = "",
    var wx_package: String? = "",
    var wx_noncestr: String? = "",
    var wx_timestamp: String? = "",
    var wx_sign: String? = ""
) : BaseModel()
