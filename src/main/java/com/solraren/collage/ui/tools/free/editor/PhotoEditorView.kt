package com.solraren.collage.ui.tools.free.editor

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The free-collage canvas: [source] is the background picture; graphics (stickers, cut-outs) are
 * added on top of it as further children.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val source: ImageView = ImageView(context).apply {
        id = generateViewId()
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.addRule(CENTER_IN_PARENT, TRUE)
        addView(source, params)
        // Stickers may be rotated and scaled past the canvas edge; they are cut at it.
        clipChildren = true
    }
}
