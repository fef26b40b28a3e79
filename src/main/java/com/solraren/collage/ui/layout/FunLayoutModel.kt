/*
 * Holds one layout choice: an image resource and a selection flag.
 */
package com.solraren.collage.ui.layout

data class FunLayoutModel(
    var id: Int = -1,
    var resId: Int = 0,
    var choosed: Boolean = false,
) : FunMultiModel(TYPE_FUN_LAYOUT)
