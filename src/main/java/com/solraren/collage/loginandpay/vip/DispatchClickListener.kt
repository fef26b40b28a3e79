/*
 * Routes view clicks across the app through one listener class. Each instance carries a numeric
 * kind plus an owner and a data object, and onClick picks a branch by kind, casts the two objects
 * and calls back into the adapter, dialog, fragment or editor that built it. Selection branches
 * rewrite isSelected flags across an adapter's list, redraw it and report the chosen item, while
 * dialog branches dismiss and run a callback in an order that differs per kind. The tools branch
 * fills the shared PickerConfig state before opening the picker screen.
 */
package com.solraren.collage.loginandpay.vip

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.MeToolsType
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.vip.adapter.PayMethodHomeAdapter
import com.solraren.collage.loginandpay.vip.dialog.ScreenSizeDialog
import com.solraren.collage.loginandpay.vip.dialog.WidthRatioDialog
import com.solraren.collage.model.CanvasSize
import com.solraren.collage.model.FreeSpliceMap
import com.solraren.collage.model.ImageGroupModel
import com.solraren.collage.model.OwnAppModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.model.TextColorModel
import com.solraren.collage.ui.me.MeAdapter
import com.solraren.collage.ui.me.OwnAppAdapter
import com.solraren.collage.ui.pickimg.GroupAdapter
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickAdapter
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.pickimg.SelectAdapter
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.tools.free.CanvasSizeAdapter
import com.solraren.collage.ui.tools.free.FreeSpliceActivity
import com.solraren.collage.ui.tools.free.editor.Graphic
import com.solraren.collage.ui.tools.vhsplice.ColorPickerListener
import com.solraren.collage.ui.tools.vhsplice.TextColorListAdapter
import com.solraren.collage.ui.tools.words.WordsAdapter
import com.solraren.collage.util.MyAlertDialog
import com.solraren.collage.util.UserPrivacyDialog
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import top.defaults.colorpicker.ColorPickerPopup

/**
 * Routes every click by kind, casting owner and data to the pair that kind expects; a mismatched
 * pair throws ClassCastException. Any kind outside 0 to 19 falls to the privacy-dialog branch.
 * (Kind 18, the scanner library's own result hand-off, is cut: nothing in the app builds it.)
 */
class DispatchClickListener(
    val owner: Any?,
    val kind: Int,
    val data: Any?
) : View.OnClickListener {

    /**
     * Takes the model first and the adapter second, then swaps them, so kind 17 reads the adapter
     * from owner and the model from data.
     */
    constructor(model: PayTypeModel, adapter: PayMethodHomeAdapter) : this(adapter, 17, model)

    /**
     * The kind is fixed at construction, so one instance always runs the same branch; owner and
     * data are only cast when a click arrives.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // PayAdapter
                val adapter = owner as PayAdapter
                val model = data as PayTypeModel
                // Equality here follows PayTypeModel's equals, so every item equal to the clicked
                // one ends selected. The callback runs before the redraw, so it sees the new flags
                // first.
                adapter.items.forEach { it.isSelected = it == model }
                adapter.clickListener(model)
                adapter.notifyDataSetChanged()
            }

            1 -> { // PriceAdapter
                val price = owner as PayPriceModel
                val adapter = data as PriceAdapter
                // A click on the already selected price does nothing, with no callback and no
                // redraw. The identity check below marks only this exact instance, even if another
                // price compares equal.
                if (!price.isSelected) {
                    adapter.items.forEach { it.isSelected = it === price }
                    adapter.clickListener(price)
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> { // ScreenSizeDialog
                val onConfirm = owner as () -> Unit
                val dialog = data as ScreenSizeDialog
                // The callback runs before the dialog closes, whereas kinds 3, 4 and 19 dismiss
                // first.
                onConfirm()
                dialog.dismiss()
            }

            3 -> { // WidthRatioDialog
                val dialog = owner as WidthRatioDialog
                val callback = data as (Boolean) -> Unit
                dialog.dismiss()
                // The dialog closes first and the callback always receives false.
                callback(false)
            }

            4 -> { // WidthRatioDialog
                val dialog = owner as WidthRatioDialog
                val onConfirm = data as () -> Unit
                dialog.dismiss()
                onConfirm()
            }

            5 -> { // ScreenSizeDialog
                val onConfirm = owner as () -> Unit
                val dialog = data as ScreenSizeDialog
                onConfirm()
                dialog.dismiss()
            }

            6 -> { // MeAdapter
                val adapter = owner as MeAdapter
                val type = data as MeToolsType
                // The click is forwarded unchanged, and no selection state is kept in this branch.
                adapter.onItemClick(type)
            }

            7 -> { // OwnAppAdapter
                val adapter = owner as OwnAppAdapter
                val model = data as OwnAppModel
                adapter.onItemClick(model)
            }

            8 -> { // GroupAdapter
                val adapter = owner as GroupAdapter
                val model = data as ImageGroupModel
                adapter.onClick(model)
            }

            9 -> { // PickAdapter
                val adapter = owner as PickAdapter
                val item = data as PhotoItem
                adapter.onClick(item)
            }

            10 -> { // SelectAdapter
                val holder = owner as MyViewHolder<*>
                val adapter = data as SelectAdapter
                // The position is read at click time rather than at bind time, so it follows
                // moves. NO_POSITION means the holder is detached, and then the delete is skipped.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.deleteCallback(pos)
                }
            }

            11 -> { // SelectAdapter
                val adapter = owner as SelectAdapter
                val item = data as PhotoItem
                adapter.previewCallback(item)
            }

            12 -> { // ToolBoxFragment
                val fragment = owner as ToolBoxFragment
                // The data cast happens inside the log string, so a non-ToolsType value throws
                // here before any PickerConfig field changes.
                LogUtils.logDebug("bayes_log", "功能点击-${(data as ToolsType).toolType}   it.type:${data}")
                ToolBoxFragment.logEvent("功能点击-${data.toolType}", "function_click")
                val type = data as ToolsType
                // The camera entry is hidden only for cutout, and motion photos are enabled only
                // for live.
                PickerConfig.showCamera = type != ToolsType.ICON_TOOL_CUTOUT
                PickerConfig.motionPhotoEnabled = type == ToolsType.ICON_TOOL_LIVE
                PickerConfig.toolsType = type
                // The count starts at 0 so each picker session begins with nothing selected.
                PickerConfig.selectedCount = 0
                // For example, ICON_TOOL_FREE gives columnCount 5 and maxSelectCount 15, while any
                // unlisted type gives 8 and 30.
                PickerConfig.columnCount = when (type) {
                    ToolsType.ICON_TOOL_CUTOUT -> 1
                    ToolsType.ICON_TOOL_LIVE -> 2
                    ToolsType.ICON_TOOL_LAYOUT -> 9
                    ToolsType.ICON_TOOL_FREE -> 5
                    else -> 8
                }
                PickerConfig.maxSelectCount = when (type) {
                    ToolsType.ICON_TOOL_LAYOUT, ToolsType.ICON_TOOL_CUTOUT, ToolsType.ICON_TOOL_LIVE -> 9
                    ToolsType.ICON_TOOL_FREE -> 15
                    else -> 30
                }
                // With a null mContext no screen starts, yet the listener below is still assigned.
                fragment.mContext?.let { act ->
                    act.startActivity(Intent(act, PicSelectActivity::class.java))
                }
                // The listener is built from this fragment and tool type and stored globally,
                // replacing whichever listener was stored before.
                PickerConfig.mSelectFinishedListener = ToolBoxFragment.onClick(fragment, type)
            }

            13 -> { // CanvasSizeAdapter
                val size = owner as CanvasSize
                val adapter = data as CanvasSizeAdapter
                // Items whose canUse is false ignore clicks. Here the redraw comes before the
                // callback, unlike kind 0.
                if (size.canUse) {
                    adapter.items.forEach { it.isSelected = size == it }
                    adapter.notifyDataSetChanged()
                    adapter.clickListener(size)
                }
            }

            14 -> { // Graphic
                val graphic = owner as Graphic
                val v = data as View
                val manager = graphic.manager
                manager?.let { gm ->
                    val viewWrapper = gm.viewState.viewMap[v.hashCode()] as FreeSpliceMap?
                    val model = viewWrapper?.freeSpliceModel
                    if (gm.listener != null) {
                        // This cast assumes the listener is a FreeSpliceActivity.
                        val activity = gm.listener as FreeSpliceActivity
                        model?.let { m ->
                            if (m.path != null && m.path!!.isNotEmpty()) {
                                // Drop the first photo whose path matches the removed view
                                val iterator = activity.spliceModel.dataList.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next().photoItem.path == m.path) {
                                        // Removing through the iterator avoids the
                                        // ConcurrentModificationException that list removal inside
                                        // a for-each would raise. The break leaves later entries
                                        // with the same path in place.
                                        iterator.remove()
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The graphic leaves the manager whether or not a photo entry matched and even
                    // when the listener is null.
                    gm.removeGraphic(graphic)
                }
            }

            15 -> { // TextColorListAdapter
                val model = owner as TextColorModel
                val adapter = data as TextColorListAdapter
                // A colorString of "-1" opens the color picker, and any other value is parsed and
                // applied directly.
                if (model.colorString == "-1") {
                    // The start color comes from clickListener when it is set and returns
                    // non-null, otherwise from model.frameColor. A value of 0 is replaced by
                    // opaque white below.
                    var color = adapter.clickListener?.invoke() ?: adapter.model.frameColor
                    val builder = ColorPickerPopup.Builder(adapter.context)
                    builder.initialColor(if (color == 0) Color.parseColor("#FFFFFFFF") else color)
                        .enableBrightness(true)
                        .okTitle(adapter.context.getString(R.string.choose))
                        .cancelTitle(adapter.context.getString(R.string.cancels))
                        .showIndicator(true)
                    // The picked color reaches the adapter through ColorPickerListener, not
                    // through selectListener in this branch.
                    builder.build().show(ColorPickerListener(adapter))
                } else {
                    // Color.parseColor throws IllegalArgumentException for a string it does not
                    // recognize.
                    val p = Color.parseColor(model.colorString)
                    adapter.selectListener(p)
                }
            }

            16 -> { // WordsAdapter
                val model = owner as SplicePhotoModel
                val adapter = data as WordsAdapter
                // Clicking a selected item does nothing. Otherwise only the first selected photo
                // is cleared and selectedPos is reset to -1, and the clicked item is not selected
                // by this branch.
                if (!model.photoItem.isSelected) {
                    for (splice in adapter.items) {
                        if (splice.photoItem.isSelected) {
                            splice.photoItem.isSelected = false
                            adapter.spliceModel.selectedPos = -1
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }

            17 -> { // PayMethodHomeAdapter
                val model = data as PayTypeModel
                val adapter = owner as PayMethodHomeAdapter
                // Unsupported pay types ignore clicks. This adapter exposes its list as data, not
                // items.
                if (model.isSupport) {
                    adapter.data.forEach { it.isSelected = it == model }
                    adapter.clickListener(model)
                    adapter.notifyDataSetChanged()
                }
            }

            19 -> { // MyAlertDialog
                val dialog = owner as MyAlertDialog
                val callback = data as () -> Unit
                // The dialog closes before the callback runs.
                dialog.dismiss()
                callback()
            }

            else -> { // UserPrivacyDialog
                val dialog = owner as UserPrivacyDialog
                val callback = data as () -> Unit
                // The privacy flag is stored as true before the dismiss, so it persists even if
                // the callback throws.
                KvUtils.put(true, "bf_sp_user_privacy")
                dialog.dismiss()
                callback()
            }
        }
    }
}
