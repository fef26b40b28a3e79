/*
 * Holds one ratio choice: its label, the pixel size w by h, and a selection flag.
 */
package com.solraren.collage.ui.layout

data class FunRatioModel(
    var id: Int = -1,
    var whRatio: String = "",
    var w: Int = 0,
    var h: Int = 0,
    var choosed: Boolean = false,
) : FunMultiModel(TYPE_FUN_RATIO)
