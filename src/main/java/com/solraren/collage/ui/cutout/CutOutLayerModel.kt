/*
 * Pairs a view with its integer index, as a BaseModel.
 */
package com.solraren.collage.ui.cutout

import android.view.View
import com.solraren.collage.base.BaseModel

data class CutOutLayerModel(
    var index: Int,
    var view: View
) : BaseModel()
