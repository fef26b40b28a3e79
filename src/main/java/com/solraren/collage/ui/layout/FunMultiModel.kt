/*
 * Carries an item type fixed at construction and returned by getItemType; subclasses pass
 * TYPE_FUN_LAYOUT or TYPE_FUN_RATIO.
 */
package com.solraren.collage.ui.layout

import com.solraren.collage.base.BaseModel

open class FunMultiModel(
    private val itemType: Int
) : BaseModel(), u3.a_2 {
    override fun getItemType(): Int {
        return itemType
    }

    companion object {
        const val TYPE_FUN_LAYOUT = 1
        const val TYPE_FUN_RATIO = 2
    }

}
