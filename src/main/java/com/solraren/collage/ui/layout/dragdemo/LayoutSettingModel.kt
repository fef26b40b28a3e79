/*
 * Data class whose equals, hashCode, toString and copy use only the four constructor values;
 * copy() resets scale, order, flags, pos and bounds to their defaults.
 */
package com.solraren.collage.ui.layout.dragdemo

import android.graphics.RectF

data class LayoutSettingModel(
    val idx: Int = 0,
    val outSideRatio: Float = 0f,
    val picCount: Int,
    val childType: Int
) {
    var scale = 0f
    var order = 0
    var flags = 0
    var bounds = RectF()
    var pos = 0
}
