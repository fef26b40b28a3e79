package com.solraren.collage.thridtool

/** A tap (not a drag) on a SwZoomDragImageView. */
fun interface ImageClickListener {
    fun onClick()
}
