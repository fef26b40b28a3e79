package com.solraren.collage.ui.tools.layout

import com.solraren.collage.base.BaseModel
import v3.ItemTypeProvider

/**
 * itemType 1 marks layout entries and 2 ratio entries within one list.
 */
open class FunMultiModel(override val itemType: Int) : BaseModel(), ItemTypeProvider {
    companion object {
        const val TYPE_FUN_LAYOUT = 1
        const val TYPE_FUN_RATIO = 2
    }
}
