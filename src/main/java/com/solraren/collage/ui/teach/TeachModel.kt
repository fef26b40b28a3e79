package com.solraren.collage.ui.teach

import com.solraren.collage.base.BaseModel

/**
 * 教程数据对象
 */
internal data class TeachModel(
    var title: Int, var content: Int, var img1: Int, var img2: Int
) : BaseModel()
