package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Result of fetchVipPrices: the pay methods and the VIP packages of one pay centre.
 */
data class PayPriceResponse(
    var payTypeList: ArrayList<PayTypeModel> = ArrayList(),
    var vipPurchaseList: ArrayList<PayPriceModel> = ArrayList()
) : BaseModel()
