/*
 * Bundles an integer flag (default -1), an IconModel and a mutable PhotoItem list.
 */
package com.solraren.collage.model

import com.solraren.collage.base.BaseModel

data class DeliverModel(
    var flag: Int = -1,
    var iconModel: IconModel = IconModel(),
    var photoList: MutableList<PhotoItem> = mutableListOf()
) : BaseModel()
