package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 文字颜色数据结构
 * @property colorString String
 * @property isSelected Boolean
 */
data class TextColorModel(
    //展示的颜色
    var colorString: String,
    //被选中状态
    var isSelected: Boolean = false
) : BaseModel()
