/*
 * Process-wide static state: the shared list of selected photos and an optional scan callback.
 */
package com.solraren.collage.ui.composition

import com.solraren.collage.model.PhotoItem

class CptConfig {


    companion object {
        @JvmField
        val selectedPhotos = ArrayList<PhotoItem>()

        @JvmField
        var selection: ScanResultCallback? = null
    }
}
