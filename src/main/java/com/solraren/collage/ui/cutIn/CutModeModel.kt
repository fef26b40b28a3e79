/*
 * Describes one aspect-ratio choice, stored as width over height.
 */
package com.solraren.collage.ui.cutIn

import com.solraren.collage.R
import com.solraren.collage.base.BaseModel
import com.solraren.component.util.ResUtils

class CutModeModel(
        var mode: String,
        var ratio: Float = -1f,
        var isSelected: Boolean = false,
        var widthPx: Int = 0,
        var heightPx: Int = 0
) : BaseModel() {
    init {
        // A pixel size overrides the ratio argument: widthPx 1080 and heightPx 1920 give 0.5625.
        if (widthPx > 0 && heightPx > 0) {
            ratio = widthPx.toFloat().div(heightPx)
        }
    }
    /**
     * True only for the entry whose label equals the reset string.
     */
    val isFree: Boolean
        get() = ResUtils.getString(R.string.cut_mode_reset) == mode
}
