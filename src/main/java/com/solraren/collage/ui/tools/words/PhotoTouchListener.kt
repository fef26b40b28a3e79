/*
 * Selects a photo row when the user taps its border overlay instead of dragging it. The touch-down
 * point is stored on the shared adapter and compared with the lift point on ACTION_UP. A
 * near-still tap marks this row's model selected, clears and refreshes the previously selected
 * position, records the new position in the splice model and reports the row's bottom-line
 * percent.
 */
package com.solraren.collage.ui.tools.words

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageCardBinding
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.SplicePhotoModel
import kotlin.math.abs

internal class PhotoTouchListener(
    private val adapter: WordsAdapter,
    val photoModel: SplicePhotoModel,
    val holder: MyViewHolder<ImageCardBinding>
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val adapter = adapter
        val photoModel = photoModel
        val holder = holder
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are stored on the adapter, so every row's listener shares
                // one touch-down point.
                adapter.touchDownX = event.rawX
                adapter.touchDownY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                val rawX = event.rawX
                val rawY = event.rawY
                // 计算移动偏移量
                val deltaX = rawX - adapter.touchDownX
                val deltaY = rawY - adapter.touchDownY

                // 只有拖动偏移量小于阈值时才触发选中逻辑（5px 阈值）
                if (abs(deltaX) <= 5 && abs(deltaY) <= 5) {
                    for (item in adapter.items) {
                        // Every item's flag is rewritten, but only the old and new positions are
                        // refreshed.
                        item.photoItem.isSelected = item == photoModel
                        if (item.photoItem.isSelected && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            val newPos = holder.absoluteAdapterPosition
                            val oldPos = adapter.spliceModel.selectedPos
                            // 如果旧位置有效，更新选中状态并刷新UI
                            if (oldPos >= 0 && oldPos != newPos) {
                                adapter.items[oldPos].photoItem.isSelected = false
                                adapter.spliceModel.fromClick = false
                                adapter.notifyItemChanged(oldPos)
                            }
                            adapter.spliceModel.selectedPos = newPos
                            adapter.onPhotoSelected(item.bottomLinePercent)
                            adapter.spliceModel.fromClick = true
                            adapter.notifyItemChanged(newPos)
                        }
                    }
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }
}
