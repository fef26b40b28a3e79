package com.solraren.collage.ui.tools.free.editor

import android.widget.ImageView
import com.solraren.collage.R

/**
 * A picture placed on the free-collage canvas; it is moved, scaled and turned by
 * [multiTouchListener].
 */
class Sticker(
    photoEditorView: PhotoEditorView,
    multiTouchListener: MultiTouchListener,
    viewState: PhotoEditorViewState,
    graphicManager: GraphicManager?
) : Graphic(photoEditorView.context, R.layout.view_photo_editor_image, ViewType.IMAGE, graphicManager) {

    val imageView: ImageView? get() = rootView.findViewById(R.id.imgPhotoEditorImage)

    init {
        multiTouchListener.onGestureControl = buildGestureController(photoEditorView, viewState)
        rootView.setOnTouchListener(multiTouchListener)
    }
}
