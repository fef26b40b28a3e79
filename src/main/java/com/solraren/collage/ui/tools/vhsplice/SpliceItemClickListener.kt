/*
 * Handles a click on a splice cell. It marks the cell's photo as selected and flags the model that
 * the selection came from a click. It then reports the holder's current position to
 * adapter.callBack and opens SpliceOperateDialogUtils.showReplacePopup on the cell view, with a
 * PopOperateCallback and the adapter's operateInterceptor.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.View
import com.solraren.collage.loginandpay.vip.dialog.SpliceOperateDialogUtils
import com.solraren.collage.model.SplicePhotoModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 拼图每格 item 的 click 监听器: 选中该格并弹出操作弹窗。
 */
class SpliceItemClickListener(
    val item: SplicePhotoModel,
    val adapter: SpliceAdapter,
    val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 点击选中：明确标记
        item.photoItem.isSelected = true
        // This is set before callBack runs, so anything that callback reads already sees fromClick
        // as true.
        adapter.model.fromClick = true

        // The position is read at click time, so it reflects moves made since binding. It is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer in the adapter.
        val position = holder.absoluteAdapterPosition
        adapter.callBack(position)
        val spliceCtx = adapter.context
        val holderView = holder.itemView
        val presenter = adapter.operateInterceptor
        val callbacks = PopOperateCallback(adapter, holder, item)
        SpliceOperateDialogUtils.showReplacePopup(
            activity = spliceCtx,
            loadImage = true,
            model = item,
            spliceModel = adapter.model,
            rootView = holderView,
            holder = holder,
            callbacks = callbacks,
            interceptor = presenter
        )
    }
}
