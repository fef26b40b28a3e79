package com.solraren.collage.ui.tools.free.editor

import android.view.View
import android.widget.RelativeLayout

/**
 * Adds graphics to and removes them from the canvas, keeping [viewState] in step.
 */
class GraphicManager(val viewGroup: PhotoEditorView, val viewState: PhotoEditorViewState) {

    var onPhotoEditorListener: OnPhotoEditorListener? = null

    /** The page that owns the canvas (it is the editor's listener). */
    val listener: OnPhotoEditorListener? get() = onPhotoEditorListener

    /** Puts [graphic] on the canvas at [params] (wrap-content at the top-left when null). */
    fun addGraphic(graphic: Graphic, params: RelativeLayout.LayoutParams? = null) {
        val view = graphic.rootView
        viewGroup.addView(
            view,
            params ?: RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        )
        @Suppress("UNCHECKED_CAST")
        (viewState.viewList as ArrayList<View>).add(view)
    }

    /** Takes [graphic] off the canvas and out of the view state. */
    fun removeGraphic(graphic: Graphic) {
        val view = graphic.rootView
        viewGroup.removeView(view)
        viewState.viewList.remove(view)
        viewState.viewMap.remove(view.hashCode())
        if (viewState.rootView === view) viewState.rootView = null
    }

    /** Same as [removeGraphic]. */
    fun remove(graphic: Graphic) = removeGraphic(graphic)
}
