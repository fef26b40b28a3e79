/*
 * Binds each SplicePhotoModel in the activity's shared spliceModel.dataList to an item_chat row.
 * Each bind loads the photo with Glide at its own size, falling back to 300dp for each unknown
 * side. It also sets the slide toggle, selection overlay and drag icon from showSortImg,
 * isSelected and canSlide. Tapping the toggle flips canSlide and rebinds that row, and touches on
 * the row go to a SlideTouchListener holding per-bind state.
 */
package com.solraren.collage.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.dialog.PhotoOperateDialog
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.bumptech.glide.Glide
import databinding.ItemChatBinding
import kotlin.jvm.internal.Ref
import resutil.LayoutPlacer
import screenutil.ScreenUtil

class ChatAdapter(val spliceModel: SpliceModel, val currentPage:String, val rootV: RecyclerView) :
    BaseUnRefreshAdapter<SplicePhotoModel, ItemChatBinding>(
        spliceModel.dataList, R.layout.item_chat
    ) {

    override fun onBind(mHolder: MyViewHolder, position: Int, data: SplicePhotoModel) {
        val binding = mHolder.binding as ItemChatBinding
        // The toggle appears only in sort mode, which the activity switches through showSortImg.
        val showSort = spliceModel.showSortImg
        binding.tvCan.visibility = if (showSort) View.VISIBLE else View.GONE
        Glide.with(getContext()).asBitmap()
            .override(
                if (data.photoItem.width.toInt() > 0) {
                    data.photoItem.width.toInt()
                } else {
                    ScreenUtil.dp2px(300f)
                },
                if (data.photoItem.height.toInt() > 0) {
                    data.photoItem.height.toInt()
                } else ScreenUtil.dp2px(300f)
            )
            .load(data.photoItem.path)
            .into(OnBindTarget(binding))

        //是否可以左右滑动标识
        val title: String =
            if (data.canSlide) LayoutPlacer.getString(2131689710) else LayoutPlacer.getString(2131689510)
        binding.tvCan.text = title

        val icPhoto = binding.ivIcP
        val icRoot = binding.flIcRoot
        com.bumptech.glide.HuaweiSignInHelper.r(icPhoto, icRoot, data, 0.0F)

        PhotoOperateDialog.setup(getContext(), currentPage, data,  spliceModel, position, rootV, this)

            binding.rightIv.visibility =
                if (data.photoItem.isSelected) View.VISIBLE else View.GONE
            binding.coverIv.visibility =
                if (data.photoItem.isSelected) View.VISIBLE else View.GONE
            
            binding.ivDrag.visibility =  if (data.canSlide) View.VISIBLE else View.GONE

            // The frame holding the overlay and drag icon shows when the photo is selected or the
            // row can slide.
            binding.frameLayout.visibility =
                if (data.photoItem.isSelected || data.canSlide) View.VISIBLE else View.GONE

        icRoot.setMode(data)
        // When the listener reports a change, the new area is stored on the data and the drag icon
        // is hidden. The call made above is then repeated with the reported scale instead of 0.
        icRoot.setListener { mode, scale, area ->
            data.setArea(area)
            binding.ivDrag.visibility = View.GONE
            com.bumptech.glide.HuaweiSignInHelper.r( icPhoto, icRoot, data, scale)
        }
        //底部的可滑动功能点击方法
        binding.tvCan.setOnClickListener {
            data.canSlide = !data.canSlide
            // Uses the holder's current position, because the position passed to onBind can be
            // stale once rows have moved.
            notifyItemChanged(mHolder.adapterPosition)
        }

        binding.touchLayout.isClickable = true
        // New holders are made on each bind, so a recycled row carries no touch coordinates from
        // the item it showed before.
        val firstTouchX = Ref.FloatRef()
        val firstTouchY = Ref.FloatRef()
        val lastTouchRayX = Ref.FloatRef()

        binding.touchLayout.setOnTouchListener(SlideTouchListener(
            firstTouchX, firstTouchY, lastTouchRayX, this, mHolder, data
        ))

    }

}
