/*
 * Pairs two path strings, originPath and sourcePath, in one data model.
 */
package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

data class EraseModel(
    var originPath: String = "",
    var sourcePath: String = "",
) : BaseModel()
