package com.solraren.collage.ui.tools.grid

import android.graphics.Bitmap

/**
 * Pairs an optional bitmap with a maximum width and height stored as Long values.
 */
data class GridSaveModel(
    val bitmap: Bitmap?, val maxWidth: Long, val maxHeight: Long
)
