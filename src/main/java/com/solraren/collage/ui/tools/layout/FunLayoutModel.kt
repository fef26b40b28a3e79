/*
 * Grid item for one layout icon, with its drawable, id and selection flag.
 */
package com.solraren.collage.ui.tools.layout

data class FunLayoutModel(
    var id: Int = -1,
    var resId: Int = 0,
    var choosed: Boolean = false
) : FunMultiModel(FunMultiModel.TYPE_FUN_LAYOUT)
