/*
 * The request body for creating an invoice: a trade number, a trade id and the invoice details.
 */
package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

data class InvoiceCreateRequest(
    //交易单号
    var tradeNo:String="",
    //交易id
    var tradeId:String="",
    //账号信息
    var receiptInfo:InvoiceInf=InvoiceInf(),
):BaseModel()
