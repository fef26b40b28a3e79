/*
 * Handles the two entries of an item's popup menu. Action 0 deletes the item at the bound position
 * from the adapter's spliceModel list and keeps the selected index on the same item. Any other
 * action opens the picture picker to replace that item.
 */
package com.solraren.collage.ui.tools.motion

import android.content.Intent
import android.view.View
import com.solraren.collage.thridtool.PopupManager
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig

/** 点击监听器，利用 [action] 区分不同的点击行为 */
internal class MotionItemClickListener(
    private val adapter: MotionAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // 删除
                PopupManager.getInstance()?.dismiss()
                val list = adapter.spliceModel.dataList
                // The position is fixed when the listener is built, so after earlier deletions it
                // may fall outside the list, and such a tap does nothing.
                if (position !in list.indices) return
                list.removeAt(position)
                adapter.notifyItemRangeRemoved(position, 1)
                // Deleting the selected item clears the selection to -1, and deleting an earlier
                // item shifts it down. For example, selected 3 with 1 deleted gives 2, while a
                // later deletion leaves it unchanged.
                when {
                    adapter.selectedPosition == position -> adapter.selectedPosition = -1

                    adapter.selectedPosition > position -> adapter.selectedPosition--
                }
                adapter.onModified.invoke()
            }

            else -> { // 换图
                PopupManager.getInstance()?.dismiss()
                // The picker settings are shared static state, so they are set just before
                // launching, and the result arrives through PickResultListener for this position.
                PickerConfig.showCamera = false
                PickerConfig.motionPhotoEnabled = true
                PickerConfig.mSelectFinishedListener = PickResultListener(adapter, position)
                adapter.context.startActivity(
                    Intent(
                        adapter.context,
                        PicSelectActivity::class.java
                    )
                )
            }
        }
    }
}
