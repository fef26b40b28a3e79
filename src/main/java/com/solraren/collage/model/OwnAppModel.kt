package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

/**
 * 自家应用
 */
data class OwnAppModel(
    var title: String = "",
    var desc: String = "",
    var pkgName: String = "",
    var iconRes: Int = 0,
) : BaseModel()
