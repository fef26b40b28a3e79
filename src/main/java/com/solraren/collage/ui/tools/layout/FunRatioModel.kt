/*
 * Grid item for one aspect ratio, with its label, icon pixel size and selection flag.
 */
package com.solraren.collage.ui.tools.layout

data class FunRatioModel(
    var id: Int = -1,
    var whRatio: String = "",
    var w: Int = 0,
    var h: Int = 0,
    var choosed: Boolean = false
) : FunMultiModel(FunMultiModel.TYPE_FUN_RATIO)
