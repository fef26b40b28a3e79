/*
 * Data class of two string fields that default to empty, extending BaseModel.
 */
package com.solraren.collage.loginandpay.login.hw

import com.solraren.collage.base.BaseModel

data class ProductDescModel(
    var r_r: String = "",
    var p_c: String = ""
) : BaseModel()
