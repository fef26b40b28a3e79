/*
 * Holds one invoice record: trade identifiers, purchase type, pay amount, receipt status and a
 * selection flag.
 */
package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class InvoiceItem(
	var tradeNo: String = "",
	var tradeId: String = "",
	var purchaseType: Int = 0,
	var purchaseTypeName: String = "",
	var payAmount: Double = 0.0,
	var receiptStatus: Int = 0,
	var isSelected: Boolean = false
) : BaseModel()
