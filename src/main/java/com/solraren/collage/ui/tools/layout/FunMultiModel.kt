/*
 * Shared base for the grid items, where the item type passed to the constructor tells which kind
 * an item is.
 */
package com.solraren.collage.ui.tools.layout

import com.solraren.collage.base.BaseModel
import com.chad.library.adapter.base.entity.MultiItemEntity

open class FunMultiModel(override val itemType: Int) : BaseModel(), MultiItemEntity {
    companion object {
        const val TYPE_FUN_LAYOUT = 1
        const val TYPE_FUN_RATIO = 2
    }
}
