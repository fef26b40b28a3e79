/*
 * One form row: id, label, hint, entered text, required flag and editable flag.
 */
package com.solraren.collage.ui.invoice

import com.solraren.collage.base.BaseModel

data class InvoiceInputModel(
    var type: Int = 0,
    var title: String = "",
    var hint: String = "",
    var inputMsg: String = "",
    var isMust: Boolean = true,
    var canModify:Boolean=true,
):BaseModel()
