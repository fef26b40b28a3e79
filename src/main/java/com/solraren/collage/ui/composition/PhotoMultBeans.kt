/*
 * A list entry for a multi-type adapter. itemType selects the row kind (photo or banner), and
 * photo holds the item for photo rows.
 */
package com.solraren.collage.ui.composition

import com.solraren.collage.model.PhotoItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

open class PhotoMultBeans(override val itemType: Int) : Serializable, MultiItemEntity {

    var photo: PhotoItem? = null

    companion object {
        const val TYPE_PHOTO = 1

        const val TYPE_BANNER = 2
    }

}
