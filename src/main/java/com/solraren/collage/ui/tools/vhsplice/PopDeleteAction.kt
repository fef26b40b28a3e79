/*
 * Removes one photo row from the splice adapter: resets state through callBack(-1), clears the
 * image tint, then drops the item and notifies a one-item removal.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.model.SplicePhotoModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageTintUtil

/**
 * 删除
 */
class PopDeleteAction(
    private val adapter: SpliceAdapter,
    private val holder: BaseViewHolder,
    private val data: SplicePhotoModel
) : () -> Unit {
    override fun invoke() {
        adapter.callBack.invoke(-1) // 状态恢复
        val iv = holder.getView<View>(R.id.iv_pic)
        ImageTintUtil.clearColorFilter(iv)
        // Matching by reference (===) skips an equal but distinct model; if nothing matches, index
        // is -1 and nothing is removed.
        val index = adapter.data.indexOfFirst { it === data }
        if (index >= 0 && index < adapter.data.size) {
            adapter.data.removeAt(index)
            adapter.notifyItemRangeRemoved(index, 1)
        }
    }
}
