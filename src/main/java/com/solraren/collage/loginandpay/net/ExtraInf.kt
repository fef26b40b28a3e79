package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * 额外信息，用来赋值
 * @property supportPay ArrayList<Int> 支持的pay方式
 * @property productId String 商品id
 * @property productType Int 商品类型
 */
data class ExtraInf(
    var supportPay: ArrayList<Int> = arrayListOf(),
    var productId: String = "",
    var productType: Int = -1
):BaseModel()
