/*
 * Handles clicks for two lists by reading four untyped constructor parameters whose meaning
 * depends on type. For type 0 it either toggles a photo in the shared CptConfig.selectedPhotos
 * list or forwards the photo path and row position to onPathChosen. When it toggles, it reports
 * changes through the adapter's onRefresh callback. Any other type marks a layout or ratio model
 * as chosen, tints its icon and forwards it to the adapter's onClick.
 */
package com.solraren.collage.ui.composition

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.tools.layout.FunLayoutModel
import com.solraren.collage.ui.tools.layout.FunMultiModel
import com.solraren.collage.ui.tools.layout.FunRatioModel
import com.solraren.collage.ui.tools.layout.LayoutFunAdapter
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import resources.getStringById

/**
 * The casts in onClick throw ClassCastException if param1 to param4 are not passed in the order
 * and types that branch expects.
 */
class ItemClickListener(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val param4: Any?,
    private val holder: BaseViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = param1 as OpusAdapter
                val photo = param2 as PhotoItem
                val content = param3 as ConstraintLayout
                val holderView = param4 as ImageView
                val activity = adapter.A()
                // Selection toggling runs only when the object from adapter.A() is an
                // OpusActivity; otherwise the click forwards a single path and position.
                if (activity is OpusActivity) {
                    val selected = photo.isSelected
                    // onRefresh is invoked with 0 after an add and 1 after a removal. It is also
                    // invoked with 2 when the selection size equals adapter.lastIndex.
                    val r = adapter.onRefresh
                    if (selected) {
                        LogUtils.logDebug("bayes_log_opus", "取消选中，则删除已选中数据")
                        val selectedPhotos = CptConfig.selectedPhotos
                        LogUtils.logDebug("bayes_log_opus", "---删除---$selectedPhotos")
                        OpusAdapter.setItemSelected(content, null, false)
                        if (selectedPhotos.size > 0) {
                            // Matches by path rather than by identity, and removes only the first
                            // match before stopping.
                            val iterator = selectedPhotos.iterator()
                            while (iterator.hasNext()) {
                                val selectItem = iterator.next()
                                if (selectItem.path == photo.path) {
                                    LogUtils.logDebug(
                                        "bayes_log_opus",
                                        "---删除---" + photo.path
                                    )
                                    photo.isSelected = false
                                    holderView.setBackgroundResource(R.drawable.im_shape_round_check_un)
                                    iterator.remove()
                                    r?.invoke(1)
                                    break
                                }
                            }
                        }
                    } else {
                        LogUtils.logDebug("bayes_log_opus", "选中，增加选中数据")
                        OpusAdapter.setItemSelected(content, null, true)
                        val selectedPhotos = CptConfig.selectedPhotos
                        LogUtils.logDebug("bayes_log_opus", "---增加---" + selectedPhotos.size)
                        // At 100 selected photos the add is refused and only a toast is shown; the
                        // photo is not marked as selected.
                        if (selectedPhotos.size == 100) {
                            val text = getStringById(R.string.im_publish_select_10)
                            val application = BasicApplication.getInstance()
                            if ("" != text) {
                                // Texts longer than 15 characters get the long duration, e.g. a
                                // 20-character message shows with LENGTH_LONG.
                                val length = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                // The shared ToastHolder toast is reused, so repeated taps replace
                                // its text instead of queueing new toasts.
                                val toast = ToastHolder.toast
                                if (toast != null) {
                                    toast.setText(text)
                                    toast.duration = length
                                } else {
                                    ToastHolder.toast = Toast.makeText(
                                        application, text,
                                        length
                                    )
                                }
                                ToastHolder.toast?.show()
                            }
                        } else {
                            // Scans by path so a photo already in the list is not added twice. The
                            // item is still marked selected either way.
                            var isContain = false
                            for (selectItem in selectedPhotos) {
                                if (selectItem.path == photo.path) {
                                    isContain = true
                                    break
                                }
                            }
                            photo.isSelected = true
                            OpusAdapter.setItemSelected(null, holderView, true)
                            if (!isContain) {
                                LogUtils.logDebug("bayes_log_opus", "" + photo.size + "---增加---" + photo.path)
                                CptConfig.selectedPhotos.add(photo)
                                r?.invoke(0)
                                // Checked after the add, so with lastIndex 5 the fifth selected
                                // photo triggers both 0 and 2.
                                if (adapter.lastIndex == selectedPhotos.size) {
                                    r?.invoke(2)
                                }
                            }
                        }
                    }
                } else {
                    val path = photo.path
                    // Read at click time so the position reflects the row's current place in the
                    // adapter.
                    val pos = holder.absoluteAdapterPosition
                    adapter.onPathChosen.invoke(
                        path,
                        pos
                    )
                }
            }

            else -> {
                val item = param1 as FunMultiModel
                val nameView = param2 as AppCompatImageView
                val tintList = param3 as ColorStateList
                val adapter = param4 as LayoutFunAdapter

                // Only layout and ratio models get choosed set. Another FunMultiModel subtype is
                // still tinted and forwarded unchanged.
                if (item is FunLayoutModel) {
                    item.choosed = true
                } else if (item is FunRatioModel) {
                    item.choosed = true
                }
                nameView.imageTintList = tintList
                val pos = holder.absoluteAdapterPosition
                adapter.onClick.invoke(item, pos)
            }
        }
    }
}
