package com.solraren.collage.ui.tools.free.editor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.DispatchClickListener

/**
 * One item on the free-collage canvas, inflated from [layoutId]. Its close button
 * (imgPhotoEditorClose) removes it through vip DispatchClickListener kind 14; a tap selects it
 * (frame shown around it).
 */
open class Graphic(
    val context: Context,
    val layoutId: Int,
    val viewType: ViewType,
    val manager: GraphicManager?
) {
    val rootView: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        bindViews(rootView)
        rootView.findViewById<View>(R.id.imgPhotoEditorClose)
            ?.setOnClickListener(DispatchClickListener(this, 14, rootView))
    }

    /** Looks up the views of [rootView] a subclass needs; runs once, from the constructor. */
    open fun bindViews(rootView: View) {}

    /** Shows the selection frame and the close button. */
    fun toggleSelection() {
        rootView.findViewById<View>(R.id.frmBorder)?.setBackgroundResource(R.drawable.rounded_border_tv)
        rootView.findViewById<View>(R.id.imgPhotoEditorClose)?.visibility = View.VISIBLE
    }

    /** Tap: clear the other frames and select this graphic. */
    fun buildGestureController(
        photoEditorView: PhotoEditorView,
        viewState: PhotoEditorViewState
    ): MultiTouchListener.OnGestureControl = object : MultiTouchListener.OnGestureControl {
        override fun onClick() {
            BoxHelper(photoEditorView, viewState).clearHelperBox()
            toggleSelection()
            viewState.rootView = rootView
            // the graphic's own click listener, if it has one (a cut-out opens its tools)
            rootView.performClick()
        }

        override fun onLongClick() {
            rootView.bringToFront()
        }
    }
}
