/*
 * Binds each photo of a vertical or horizontal splice into a row, taking the frame color and the
 * inner and outer frame widths from the shared SpliceModel. A full bind does three things: it
 * shows the bitmap from the cache or posts a loader, lays out the frame, and attaches click
 * handling. A rebind with payload strings updates only the named part: selection, rotation, flips,
 * corners, drag handle or frame. Frame changes reach existing rows through the payload_frame
 * rebind, which reruns applyFrameLayout.
 */
package com.solraren.collage.ui.vhsplice

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.grid.BitmapCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import helper.PhotoItemHelper

class SpliceAdapter(val spliceModel: SpliceModel, layoutResId: Int, val callBack: (Int) -> Unit) :
    BaseQuickAdapter<SplicePhotoModel, BaseViewHolder>(layoutResId) {

    /**
     * Both positions start at defaultIndex, which is 0.
     */
    var framePosition = defaultIndex
    var dragPosition = defaultIndex
    val bitmapCache = BitmapCache()

    /**
     * The inner width becomes a gap before every item except the first. The outer width pads the
     * sides of every item, plus the start of the first and the end of the last.
     */
    fun applyFrameLayout(helper: BaseViewHolder, item: SplicePhotoModel) {
        val imageCard = helper.getView<CardView>(R.id.image_corner)
        val rootContainer = helper.getView<ConstraintLayout>(R.id.container)
        val adapterPosition = helper.absoluteAdapterPosition
        val currentModel = spliceModel
        val frameColor = currentModel.frameColor
        val inDp = currentModel.framePXIn
        val outDp = currentModel.framePXOut

        rootContainer.setBackgroundColor(frameColor)

        val imageParams = imageCard.layoutParams as ConstraintLayout.LayoutParams
        // Posted so the size is read after the card is laid out; reading it at once can give 0 for
        // a new view.
        imageCard.post {
            item.imageWidth = imageCard.width
            item.imageHeight = imageCard.height
        }

        // For example, inDp 8 gives margin 0 at position 0 and 8 at position 2; a zero or negative
        // width gives 0 everywhere.
        val margin = if (inDp <= 0) 0 else if (adapterPosition > 0) inDp else 0
        if (currentModel.isVerSplice) {
            imageParams.setMargins(0,margin,0,0)
        } else {
            imageParams.setMargins(margin, 0,0,0)
        }
        imageCard.layoutParams = imageParams

        val pad = outDp
        var top = 0
        var bottom = 0
        if (adapterPosition == 0 && outDp > 0) {
            top = pad
        }
        // With one item, both ends get padding; with an empty list, size - 1 is -1 and never
        // matches.
        if (adapterPosition == currentModel.dataList.size - 1 && outDp > 0) {
            bottom = pad
        }

        if (currentModel.isVerSplice) {
            rootContainer.setPadding(pad, top, pad, bottom)
        } else {
            // In a horizontal splice the start and end padding go to left and right, and the outer
            // width goes to top and bottom. For example, outDp 10 on the first of several items
            // gives left 10, top 10, right 0, bottom 10.
            rootContainer.setPadding(top, pad, bottom,pad)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SplicePhotoModel) {
        val picView = helper.getView<AppCompatImageView>(R.id.pic_view)
        val joinPicIv = helper.getView<CardView>(R.id.image_corner)
        val sortView = helper.getView<View>(R.id.view_drag)

        sortView.visibility = if (spliceModel.showSortImg) View.VISIBLE else View.INVISIBLE
        // A negative z draws the card below sibling views that keep the default z.
        joinPicIv.z = -10f
        joinPicIv.viewTreeObserver.addOnGlobalLayoutListener(SpliceGlobalLayoutListener(joinPicIv, this))

        val imgPath = item.photoItem.path
        // A cached bitmap is shown at once. Otherwise the load is posted to the card's message
        // queue and runs after the current pass.
        val cachedBitmap = bitmapCache.getBitmap(imgPath)
        if (cachedBitmap != null) {
            picView.setImageBitmap(cachedBitmap)
        } else {
            val viewContext = helper.itemView.context
            val cardView = helper.getView<CardView>(R.id.image_corner)
            cardView.post(SpliceBitmapLoader(picView, this, viewContext, cardView, imgPath))
        }

        applyFrameLayout(helper, item)

        val selectedView = helper.getView<ConstraintLayout>(R.id.cl_selected)
        selectedView.visibility = if (item.photoItem.isSelected) View.VISIBLE else View.GONE
        
        picView.setOnClickListener(SpliceClickListener(item, this, helper))
    }

    override fun convert(holder: BaseViewHolder, item: SplicePhotoModel, payloads: List<Any>) {
        // An empty payload list does nothing here, and payload strings not matched below are
        // ignored.
        if (payloads.isNotEmpty()) {
            with(payloads.iterator()) {
                forEach { payload ->
                    val picView = holder.getView<AppCompatImageView>(R.id.pic_view)
                    when (payload) {
                        "payload_pic_choose" -> {
                            holder.getView<ConstraintLayout>(R.id.cl_selected).visibility =
                                if (item.photoItem.isSelected) View.VISIBLE else View.GONE
                        }
                        "payload_pic_replace" -> {
                            PhotoItemHelper.resetPicView(picView)
                        }
                        "payload_operate_rotate" -> {
                            val cardView = holder.getView<CardView>(R.id.image_corner)
                            picView.post(SpliceRotateLoader(picView, this@SpliceAdapter, holder, cardView))
                        }
                        "payload_operate_horizontal" -> {
                            // Both flip payloads make the same call with the item, so any
                            // difference between them can come only from the item's own state.
                            PhotoItemHelper.applyFlip(item, picView)
                        }
                        "payload_operate_vertical" -> {
                            PhotoItemHelper.applyFlip(item, picView)
                        }
                        "payload_pic_corner" -> {
                            val joinPicIv = holder.getView<CardView>(R.id.image_corner)
                            joinPicIv.z = -10f
                            joinPicIv.viewTreeObserver.addOnGlobalLayoutListener(SpliceGlobalLayoutListener(joinPicIv, this@SpliceAdapter))
                        }
                        "payload_view_drag" -> {
                            holder.getView<View>(R.id.view_drag).visibility =
                                if (spliceModel.showSortImg) View.VISIBLE else View.INVISIBLE
                        }
                        "payload_frame" -> {
                            applyFrameLayout(holder, item)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
