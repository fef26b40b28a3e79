/*
 * Binds each photo of the splice model's list into a chat row: it loads the bitmap through Glide
 * and sets divider, edit-group and button visibility from the model's selection and slide flags.
 * Drags on the SlideFrameLayout feed back into the model through the listener set here. Taps and
 * vertical drags on the row root go to a ChatTouchListener, which is built on every bind with its
 * own coordinate holders.
 */
package com.solraren.collage.ui.tools.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatSlideBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.login.ActionClickListener
import com.solraren.collage.loginandpay.vip.dialog.SpliceOperateDialogUtils
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.cutIn.CutBitmapTarget
import com.bumptech.glide.Glide
import ext.getResString
import ext.setAccessible
import kotlin.jvm.internal.Ref
import app.util.DpUtil

class ChatAdapter(val spliceModel: SpliceModel, val currentPage: String, val rootV: RecyclerView) : BaseUnRefreshAdapter<SplicePhotoModel, ChatSlideBinding>(
    spliceModel.dataList,
    R.layout.item_chat
) {
    override fun bindItem(holder: MyViewHolder<ChatSlideBinding>, position: Int, data: SplicePhotoModel) {
        val binding = holder.binding as ChatSlideBinding
        binding.nameText.visibility = if (spliceModel.showSortImg) View.VISIBLE else View.GONE
        // Decodes at the photo's own size, and falls back to 300dp for any dimension that is zero
        // or negative.
        Glide.with(context).asBitmap().load(data.photoItem.path).override(
            if (data.photoItem.width.toInt() > 0) data.photoItem.width.toInt() else DpUtil.dp2px(300F),
            if (data.photoItem.height.toInt() > 0) data.photoItem.height.toInt() else DpUtil.dp2px(300F)
        ).into(CutBitmapTarget(binding, 1))
        binding.nameText.text = getResString(if (data.canSlide) R.string.text_cancel else R.string.item_splice_cut)
        // Called first with an offset of 0, then called again with each drag's vertical delta from
        // the slide frame listener below.
        setAccessible(binding.avatar, binding.slideFrame, data, 0f)
        SpliceOperateDialogUtils.showItemPopup(context, currentPage, data, spliceModel, position, rootV, this)
        val borderVisibility = if (data.photoItem.isSelected) View.VISIBLE else View.GONE
        binding.middleDivider.visibility = borderVisibility
        binding.bottomDivider.visibility = borderVisibility
        binding.group.visibility = if (data.canSlide) View.VISIBLE else View.GONE
        binding.topDivider.visibility = if (data.photoItem.isSelected || data.canSlide) View.VISIBLE else View.GONE
        binding.slideFrame.setMode(data)
        // The frame reports horizontal and vertical deltas plus whether the drag began in its
        // bottom band, and the edit group is hidden once dragging starts.
        binding.slideFrame.setListener { x, y, area ->
            data.area = area
            binding.group.visibility = View.GONE
            setAccessible(binding.avatar, binding.slideFrame, data, y)
        }
        binding.nameText.setOnClickListener(ActionClickListener(this, 5, holder, data))
        binding.root.run {
            isClickable = true
            // The holders are new on each bind, so a recycled row never keeps coordinates from the
            // previous item's gesture.
            val lastY = Ref.FloatRef()
            val downY = Ref.FloatRef()
            val downX = Ref.FloatRef()
            setOnTouchListener(ChatTouchListener(lastY, downY, downX, this@ChatAdapter, holder, data))
        }
    }
}
