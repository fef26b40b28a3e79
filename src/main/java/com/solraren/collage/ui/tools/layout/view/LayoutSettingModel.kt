package com.solraren.collage.ui.tools.layout.view

import android.graphics.RectF

data class LayoutSettingModel(
    val idx: Int = 0, // 索引位置
    val outSideRatio: Float = 0f, // 外边距比率
    val picCount: Int, // 图片数量
    val childType: Int,
) {
    /**
     * Only the four constructor values take part in equals, hashCode and copy; these fields don't.
     */
    var selectedState = 0
    var borderRatio = 0f // 边框比例
    var leftOffset = 0 // 左侧边距偏移
    var topOffset = 0 // 上册边距偏移
    // view分割布局的边界范围
    var rect = RectF()

    /** The cell's position in the template, the same value as idx. */
    val index: Int get() = idx
}
