/*
 * Turns touches on a chat row into list scrolling and item selection. A down records raw
 * coordinates into the shared holders, and each move scrolls the RecyclerView by twice the
 * vertical finger travel. An up counts as a tap when the finger moved at most 5px on both axes. A
 * tap ends editing on the item at the model's editPos, marks only the bound item as selected, and
 * refreshes the old and new selected rows. The listener always returns false, so the event still
 * reaches the view's own handling.
 */
package com.solraren.collage.ui.tools.chat

import android.view.MotionEvent
import android.view.View
import app.binding.ChatSlideBinding
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ChatTouchListener(
    private val lastY: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val downX: Ref.FloatRef,
    private val adapter: ChatAdapter,
    private val holder: MyViewHolder<ChatSlideBinding>,
    private val data: SplicePhotoModel
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val upY = event.rawY
                val upX = event.rawX
                val curDownY = downY.element
                val curDownX = downX.element

                // Inside this block `this` is the holder's current adapter position, which is -1
                // when the holder is not bound to a position.
                with(holder.absoluteAdapterPosition) {
                    val models = adapter.items
                    val splice: SpliceModel = adapter.spliceModel
                    val distanceX = abs((curDownX - upX))
                    val isClick = distanceX <= 5f && abs((curDownY - upY)) <= 5f
                    if (isClick) {
                        // 模拟点击
                        if (splice.editPos >= 0 && splice.editPos < models.size) {
                            // 结束编辑
                            if (models[splice.editPos].canSlide) {
                                models[splice.editPos].canSlide = false
                                adapter.refreshItem(splice.editPos)
                            }
                        }

                        if (models.size > 0) {
                            for (m in models) {
                                m.photoItem.isSelected = m == data
                                if (m.photoItem.isSelected) {
                                    val oldPos: Int = splice.selectedPos
                                    // The previously selected row is refreshed only when it
                                    // differs from the tapped one, so a repeated tap refreshes a
                                    // single row.
                                    if (this != -1 && this != oldPos && oldPos < models.size) {
                                        splice.fromClick = false
                                        adapter.refreshItem(oldPos)
                                    }
                                    if (this != -1 && this < models.size) {
                                        splice.selectedPos = this
                                        splice.fromClick = true
                                        adapter.refreshItem(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                downY.element = event.rawY
                lastY.element = event.rawY
                downX.element = event.rawX
            }

            MotionEvent.ACTION_MOVE -> {
                // Truncates before doubling: a finger moving from 500 to 489.6 gives 10 and then
                // 20, so the list scrolls by 20px.
                val deltaY = (lastY.element - event.rawY).toInt() * 2
                adapter.rootV.scrollBy(0, deltaY)
                lastY.element = event.rawY
            }
        }
        return false
    }
}
