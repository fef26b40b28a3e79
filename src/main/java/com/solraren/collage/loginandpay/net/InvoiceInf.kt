/*
 * The invoice details carried inside InvoiceCreateRequest. Every field defaults to an empty
 * string, so unset fields stay blank rather than null.
 */
package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

data class InvoiceInf(
    //公司名称
    var companyName:String="",
    //纳税人识别号
    var taxId:String="",
    //地址，电话
    var addressConcat:String="",
    //开户行或银行账号
    var bankAccount:String="",
    //发票内容
    var receiptContent:String="",
    //邮箱
    var email:String="",
    //联系方式
    var personConcat:String="",
):BaseModel()
