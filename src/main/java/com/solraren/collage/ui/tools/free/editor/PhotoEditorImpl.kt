package com.solraren.collage.ui.tools.free.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.RelativeLayout
import com.solraren.collage.model.FreeSpliceMap
import com.solraren.collage.model.FreeSpliceModel
import com.solraren.collage.ui.cutout.CutOutConfig
import com.solraren.collage.ui.tools.cutout.CutOutImg

/**
 * The free-collage editor over one [PhotoEditorView]: it owns the view state, the graphic manager
 * and the selection frames.
 */
class PhotoEditorImpl(builder: PhotoEditor.Builder) : PhotoEditor {

    val context = builder.context
    val photoEditorView: PhotoEditorView = builder.photoEditorView
    val imageView: ImageView = builder.imageView
    val viewState = PhotoEditorViewState()
    val graphicManager = GraphicManager(photoEditorView, viewState)
    val boxHelper = BoxHelper(photoEditorView, viewState)

    /** Selection frames waiting to be dropped before the canvas is drawn or a graphic is added. */
    val cache: BoxHelper get() = boxHelper

    var onPhotoEditorListener: OnPhotoEditorListener? = null
        private set

    init {
        // A tap on the bare canvas clears the selection.
        imageView.setOnClickListener { boxHelper.clearHelperBox() }
    }

    override fun setOnPhotoEditorListener(listener: OnPhotoEditorListener?) {
        onPhotoEditorListener = listener
        graphicManager.onPhotoEditorListener = listener
    }

    /**
     * Puts the cut-out picture [bitmap] on the canvas as a movable layer, placed, turned, scaled
     * and mirrored as [model] says.
     */
    fun setBackgroundImage(bitmap: Bitmap?, model: FreeSpliceModel) {
        if (bitmap == null) return
        boxHelper.clearHelperBox()
        val touchListener = MultiTouchListener(
            null, photoEditorView, imageView, true, onPhotoEditorListener, viewState, true, model
        )
        val cutOut = CutOutImg(photoEditorView, touchListener, viewState, model, graphicManager)
        cutOut.imageView.setImageBitmap(bitmap)
        cutOut.imageView.scaleX = model.mirX
        cutOut.imageView.scaleY = model.mirY
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(model.marginX, model.marginY, 0, 0)
        val view = cutOut.rootView
        view.rotation = model.rotate
        view.scaleX = model.scale
        view.scaleY = model.scale
        graphicManager.addGraphic(cutOut, params)
        viewState.viewMap[view.hashCode()] = FreeSpliceMap(model, view, cutOut.imageView)
        viewState.rootView = view
        CutOutConfig.cutOutImg = cutOut
    }

    /**
     * The canvas as it looks now, drawn into a [width] x [height] bitmap (e.g. 1/25 of its size,
     * to serve, stretched, as a soft placeholder background). Null before layout.
     */
    fun getSmallBitmap(width: Int, height: Int): Bitmap? {
        val viewWidth = photoEditorView.width
        val viewHeight = photoEditorView.height
        if (width <= 0 || height <= 0 || viewWidth <= 0 || viewHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(width.toFloat() / viewWidth, height.toFloat() / viewHeight)
        photoEditorView.draw(canvas)
        return bitmap
    }
}
