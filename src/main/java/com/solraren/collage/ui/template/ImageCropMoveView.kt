/*
 * A frame layout that inflates its own child layout, looks up a zoom-and-drag image view and a
 * selection marker inside it, and routes the image view's clicks to a CropMoveClickListener built
 * around this view. setChoose then shows or hides the marker.
 */
package com.solraren.collage.ui.template

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import callback.CropMoveClickListener
import com.solraren.collage.R
import com.solraren.collage.thridtool.SwZoomDragImageView

class ImageCropMoveView : FrameLayout {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Read once from the hideOnUnSelected XML attribute, and false when the attribute is absent.
     */
    private var hideOnUnselected = false
     var imageView: SwZoomDragImageView? = null
    private var chooseView: View? = null
    private val matrix = Matrix()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.icmv_ic, this)
        // Passing 0 for both the style attribute and the style resource means values come only
        // from the XML attributes and the theme.
        val t = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageCropMoveView,
            defaultValue,
            defaultValue
        )

        try {

            hideOnUnselected = t.getBoolean(R.styleable.ImageCropMoveView_hideOnUnSelected, false)
            val mCropFrame = view.findViewById<FrameLayout>(R.id.cropView)
            imageView = view.findViewById(R.id.smdiv_isdiv)
            chooseView = view.findViewById(R.id.icmv_view_ie)
            imageView?.setClickCallBack(CropMoveClickListener(this))
        } finally {
            // In finally, so the TypedArray is released even if a lookup throws.
            t.recycle()
        }
    }

    fun setChoose(choose: Boolean) {
        // The marker shows when chosen and is gone when unselected.
        chooseView?.visibility =  if (choose) View.VISIBLE else View.GONE

    }

}
