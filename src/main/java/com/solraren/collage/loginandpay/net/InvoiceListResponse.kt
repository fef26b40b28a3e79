/*
 * Wraps a list of InvoiceItem records, which starts empty rather than null.
 */
package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

import java.util.ArrayList

data class InvoiceListResponse(
	var receiptList: ArrayList<InvoiceItem> = ArrayList()
) : BaseModel()
