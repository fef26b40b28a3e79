/*
 * Holds a FreeSpliceModel alongside an Android View and an ImageView; all three are required.
 */
package com.solraren.collage.model

import android.view.View
import android.widget.ImageView
import com.solraren.collage.base.BaseModel

data class FreeSpliceMap(
    var freeSpliceModel: FreeSpliceModel,
    var view: View,
    var imageView: ImageView,
) : BaseModel()
