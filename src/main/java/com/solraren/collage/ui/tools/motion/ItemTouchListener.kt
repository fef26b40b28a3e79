/*
 * Decides whether a touch on a motion row is a tap or a drag, and on a tap toggles that row's
 * selection and opens an action popup next to the finger. The drag state lives in fields of the
 * shared MotionAdapter, so DOWN must be seen before MOVE and UP can compare against it. Selection
 * overlays are reached through the holders in the adapter's playbackStates. The popup's buttons
 * pass the tapped position on to MotionItemClickListener and MirrorClickListener.
 */
package com.solraren.collage.ui.tools.motion

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.dialog.DialogDismissCallback
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.thridtool.MyPopupWindow
import com.solraren.collage.thridtool.PopupManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.StatsTextBinding
import kotlin.math.abs
import app.util.DpUtil

/**
 * 触摸事件监听器
 * 处理动态照片项的点击和滑动判断
 */
class ItemTouchListener(
    private val adapter: MotionAdapter,
    private val holder: BaseViewHolder,
    private val item: SplicePhotoModel
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true claims the gesture, so the later MOVE, UP and CANCEL events reach
            // this listener; the start point and moved flag are reset for every new press.
            MotionEvent.ACTION_DOWN -> {
                adapter.touchDownX = event.x
                adapter.touchDownY = event.y
                adapter.isMoved = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - adapter.touchDownX)
                val dy = abs(event.y - adapter.touchDownY)
                // Either axis alone past the system slop makes the gesture a drag, e.g. slop 8 and
                // a 10px vertical move. Once set, the flag stays true until the next DOWN or
                // CANCEL, even if the finger comes back; returning false lets the event go on.
                if (dx > adapter.touchSlop || dy > adapter.touchSlop) {
                    adapter.isMoved = true
                }
                return false
            }

            MotionEvent.ACTION_UP -> {
                if (!adapter.isMoved) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val oldSelected = adapter.selectedPosition
                        // Tapping the selected row clears the selection to -1, and tapping any
                        // other row moves it there. E.g. selected 2, tap 5 gives 5; tap 5 again
                        // gives -1 and no popup.
                        adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
                        val states = adapter.playbackStates

                        // Overlays are found only among holders in playbackStates, the rows bound
                        // right now; a row that is off screen has no overlay to hide and gets the
                        // right visibility from convert when it is bound again.
                        if (oldSelected != -1) {
                            states.entries.find { it.key.bindingAdapterPosition == oldSelected }?.key?.getView<View>(R.id.layout_selection)?.visibility = View.GONE
                        }
                        if (position != RecyclerView.NO_POSITION) {
                            states.entries.find { it.key.bindingAdapterPosition == position }?.key?.getView<View>(R.id.layout_selection)?.apply { visibility = if (adapter.selectedPosition == position) View.VISIBLE else View.GONE }
                        }
                        if (adapter.selectedPosition != -1) {
                            // The popup is placed in screen coordinates, so the view's on-screen
                            // origin is added to the touch point, which is relative to the row.
                            val location = IntArray(2)
                            v.getLocationOnScreen(location)
                            val eventX = location[0] + event.x
                            val eventY = location[1] + event.y
                            v.performClick()
                            item.pressX = eventX.toInt()
                            item.pressY = eventY.toInt()
                            adapter.spliceModel.fromClick = true
                            val contentView =
                                StatsTextBinding.inflate(LayoutInflater.from(adapter.context), null, false)
                            contentView.valueFive.visibility = View.GONE
                            contentView.valueTwo.visibility = View.GONE
                            contentView.valueFour.visibility = View.VISIBLE
                            contentView.valueSix.visibility = View.VISIBLE
                            val existPopup = PopupManager.getInstance()
                            if (existPopup != null) {
                                // The popup is 230dp by 80dp and drawn 40dp left of the press
                                // point, with its top at the press height; NO_GRAVITY makes the x
                                // and y offsets absolute.
                                existPopup.initPopup(
                                    contentView.root,
                                    DpUtil.dpToPx(230f),
                                    DpUtil.dpToPx(80f)
                                )
                                (existPopup.popupWindow as MyPopupWindow).setOnDismissListener(
                                    DialogDismissCallback(
                                        adapter,
                                        3
                                    )
                                )
                                (existPopup.popupWindow as MyPopupWindow).showAtLocation(
                                    adapter.rootView,
                                    android.view.Gravity.NO_GRAVITY,
                                    (item.pressX - DpUtil.dpToPx(40f)),
                                    item.pressY
                                )
                            }
                            // Each button listener captures this tap's position, so it acts on the
                            // row that opened the popup.
                            contentView.valueThree.setOnClickListener(MotionItemClickListener(adapter, position, 0))
                            contentView.valueOne.setOnClickListener(MotionItemClickListener(adapter, position, 1))
                            // 直接单独绑定镜像按钮的点击事件
                            contentView.valueSix.setOnClickListener(
                                MirrorClickListener(item, adapter, position, 0)
                            )
                            contentView.valueFour.setOnClickListener(
                                MirrorClickListener(item, adapter, position, 1)
                            )
                        }
                    }
                }
                // UP is consumed whether or not it ended a tap.
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture clears the flag, so a stale drag does not block the next
                // tap.
                adapter.isMoved = false
                return true
            }
        }
        return false
    }
}
