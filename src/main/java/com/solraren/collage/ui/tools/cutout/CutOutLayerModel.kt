/*
 * Mutable data model pairing an integer index with a view.
 */
package com.solraren.collage.ui.tools.cutout

import android.view.View

import com.solraren.collage.base.BaseModel

data class CutOutLayerModel(
    var index:Int,
    var view: View,
):BaseModel()
