package com.solraren.collage.ui.composition

import com.solraren.collage.model.PhotoItem
import v3.a_2
import java.io.Serializable

/**
 * The item type is fixed at construction, TYPE_PHOTO or TYPE_BANNER. photo may stay null.
 */
open class PhotoMultBeans(private val itemType: Int) : Serializable, a_2 {

    var photo: PhotoItem? = null

    companion object {
        const val TYPE_PHOTO = 1

        const val TYPE_BANNER = 2
    }

    override fun getItemType(): Int = itemType
}
