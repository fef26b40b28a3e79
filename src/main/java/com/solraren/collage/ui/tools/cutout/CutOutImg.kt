package com.solraren.collage.ui.tools.cutout

import android.view.View
import android.widget.ImageView

import com.solraren.collage.R
import com.solraren.collage.model.FreeSpliceModel
import com.solraren.collage.ui.tools.free.editor.Graphic
import com.solraren.collage.ui.tools.free.editor.GraphicManager
import com.solraren.collage.ui.tools.free.editor.MultiTouchListener
import com.solraren.collage.ui.tools.free.editor.PhotoEditorView
import com.solraren.collage.ui.tools.free.editor.PhotoEditorViewState
import com.solraren.collage.ui.tools.free.editor.ViewType
import cutout.CutOutClickListener

/**
 * 自由拼接抠图
 */
class CutOutImg(
    mPhotoEditorView: PhotoEditorView,
    mMultiTouchListener: MultiTouchListener,
    mViewState: PhotoEditorViewState,
    val freeSpliceModel: FreeSpliceModel,
    manager: GraphicManager?
) : Graphic(mPhotoEditorView.context, R.layout.view_photo_editor_cutout, ViewType.IMAGE,manager) {
    lateinit var imageView: ImageView
    val editorView: PhotoEditorView

    /** The layer's own view, which the touch listener moves, scales and turns. */
    val parentView: View get() = rootView
    val graphicManager: GraphicManager? get() = manager

    init {
        editorView= mPhotoEditorView
        // The gesture controller goes onto the shared listener before the listener is attached to
        // rootView.
        mMultiTouchListener.onGestureControl = buildGestureController(
            mPhotoEditorView,
            mViewState
        )
        rootView.setOnTouchListener(mMultiTouchListener)
        // A tap raises this graphic above its sibling views, so the touched item is drawn on top,
        // and opens its tool popup.
        rootView.setOnClickListener { rootView.bringToFront(); CutOutClickListener(this, 0).onClick(it) }
        CutOutConfig.instanceCount++
    }
    override fun bindViews(rootView: View) {
        // imageView is lateinit and only assigned here; reading it before bindViews runs throws.
        imageView = rootView.findViewById(R.id.imgPhotoEditorImage)
    }
}
