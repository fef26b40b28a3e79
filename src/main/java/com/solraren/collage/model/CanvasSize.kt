/*
 * Holds a width ratio and height ratio with selection and availability flags.
 */
package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

data class CanvasSize(
    var wRatio: Int,
    var hRatio: Int,
    var isSelected: Boolean = false,
    var canUse: Boolean = true,
) : BaseModel()
