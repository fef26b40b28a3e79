package com.solraren.collage.ui.tools.free.editor

import android.view.View
import com.solraren.collage.R

/**
 * Selection frames of the graphics on a canvas: [clearHelperBox] hides every frame and close
 * button and forgets the selected view, e.g. before the canvas is drawn into a bitmap.
 */
class BoxHelper(
    private val photoEditorView: PhotoEditorView,
    private val viewState: PhotoEditorViewState
) {
    fun clearHelperBox() {
        for (i in 0 until photoEditorView.childCount) {
            val child = photoEditorView.getChildAt(i)
            child.findViewById<View>(R.id.frmBorder)?.setBackgroundResource(0)
            child.findViewById<View>(R.id.imgPhotoEditorClose)?.visibility = View.GONE
        }
        viewState.rootView = null
    }

    /** The pending selection frames are dropped, so what is drawn next is the plain collage. */
    fun flush() = clearHelperBox()
}
