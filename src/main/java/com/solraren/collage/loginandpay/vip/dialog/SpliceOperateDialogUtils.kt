/*
 * Builds three kinds of small operation popups from one shared StatsTextBinding layout: one for
 * the whole splice, one for a selected item driven by a RecyclerView adapter, and one for a cell
 * driven by callbacks. Each popup hides or shows buttons of that layout, picks a width in dp from
 * what is visible and places itself with computePopupPosition. Each button is wired to a listener
 * class with an operation code. Every popup is 80 dp tall, and the same dip width goes both to
 * createPopup and to the position calculation.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsTextBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.thridtool.PopupManager
import com.solraren.collage.ui.tools.layout.view.AsymmetricRectangleView2
import com.solraren.collage.loginandpay.login.ActionClickListener
import kotlin.Pair
import app.util.DpUtil

object SpliceOperateDialogUtils {

    fun showSpliceOptionPopup(
        context: Context, view: View, callback: (Int, Any?) -> Unit
    ) {
        val binding: StatsTextBinding =
            StatsTextBinding.inflate(LayoutInflater.from(context), null, true)
        // A view of type AsymmetricRectangleView2 gets the wider 240 dp popup with its flip and
        // rotate buttons shown; other views get 140 dp, and those buttons keep the layout's own
        // visibility.
        val is2 = view is AsymmetricRectangleView2
        val dx = if (is2) 240f else 140f
        val (loadx, loady) = computePopupPosition(view, dx)

        val popup = PopupManager.create().apply {
            createPopup(
                binding.root,
                DpUtil.dp2px(dx),
                DpUtil.dp2px(80f),
            )

            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, loadx, loady)
            // Dismissing the popup sends code 2 to callback through DialogDismissCallback.
            popupWindow.setOnDismissListener(
                DialogDismissCallback(
                    callback,
                    2,
                )
            )
        }
            binding.valueThree.visibility = View.GONE
            val rotateText: View = binding.valueFour
            val flipText: View = binding.valueSix

        if (is2) {
            flipText.visibility = View.VISIBLE
            rotateText.visibility = View.VISIBLE
        }

        // Button codes: valueFive sends 2, the flip button sends 0 and the rotate button sends 1,
        // while valueOne goes through ActionClickListener, which also receives the popup.
        binding.valueFive.setOnClickListener(
            CallbackClickListener(callback, 2)
        )
        binding.valueOne.setOnClickListener(
            ActionClickListener(popup, 2, context, callback)
        )
        flipText.setOnClickListener(
            CallbackClickListener(callback, 0)
        )
        rotateText.setOnClickListener(
            CallbackClickListener(callback, 1)
        )
    }

    fun showItemPopup(
        context: Context,
        currentPage: String,
        item: SplicePhotoModel,
        spliceModel: SpliceModel,
        position: Int,
        view: View,
        adapter: RecyclerView.Adapter<*>
    ) {
        // Shows nothing unless the item is selected and spliceModel.fromClick is set.
        if (item.photoItem.isSelected && spliceModel.fromClick) {
            val binding: StatsTextBinding = StatsTextBinding.inflate(
                LayoutInflater.from(context), null, true
            )
            val deletePop: View = binding.valueThree
            // The first item gets no delete button, so its popup is half as wide, 70 dp instead of
            // 140 dp.
            val dx = if (position == 0) {
                deletePop.visibility = View.GONE
                70f
            } else {
                140f
            }
            val operatePop: View = binding.valueFive
            operatePop.visibility = View.GONE

            val (loadx, loady) = computePopupPosition(view, dx)

            val popup = PopupManager.create().also {

                it.createPopup(
                    binding.root,
                    DpUtil.dp2px(dx),
                    DpUtil.dp2px(80f),
                )

                it.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, loadx, loady)
                // Dismissing calls DialogDismissCallback with spliceModel and code 1.
                it.popupWindow.setOnDismissListener(
                    DialogDismissCallback(spliceModel, 1)
                )
            }

            operatePop.setOnClickListener(ItemOperateClickListener(item, adapter, position, 0))
            deletePop.setOnClickListener(DeleteItemClickListener(popup, spliceModel, position, adapter))
            // Replacing the image goes through the picker and PickResultCallback, which refreshes
            // this row when a pick arrives.
            binding.valueOne.setOnClickListener(PickImageClickListener(popup, context, currentPage, position, spliceModel, adapter))
            val mirrorInS3 = binding.valueSix
            mirrorInS3.setOnClickListener(ItemOperateClickListener(item, adapter, position, 1))
            val rotate = binding.valueFour
            // Type 2 falls into the else branch of ItemOperateClickListener, which toggles
            // mirrorX.
            rotate.setOnClickListener(ItemOperateClickListener(item, adapter, position, 2))
        }
    }

    /**
     * The operation pop-up of a splice or grid cell ([showPopView3]). [interceptor], when given,
     * runs the replace step itself (for example after a tip); without it the replace runs at once.
     */
    fun showReplacePopup(
        activity: Context, loadImage: Boolean, model: SplicePhotoModel, spliceModel: SpliceModel,
        rootView: View, holder: RecyclerView.ViewHolder, callbacks: (Int) -> Unit,
        interceptor: ((() -> Unit) -> Unit)?,
    ) = showPopView3(activity, loadImage, model, spliceModel, rootView, holder, callbacks, interceptor ?: { replace -> replace() })

    fun showPopView3(
        context: Context,
        test: Boolean,
        data: SplicePhotoModel,
        spliceModel: SpliceModel,
        view: View,
        holder: RecyclerView.ViewHolder,
        operateCallBack: (Int) -> Unit,
        replaceCallback: (() -> Unit) -> Unit
    ) {
        val binding: StatsTextBinding = StatsTextBinding.inflate(
            LayoutInflater.from(context), null, true
        )
        val mirrorInS3 = binding.valueSix
        mirrorInS3.visibility = View.VISIBLE
        binding.valueFour.visibility = View.VISIBLE
        val cutInS4 = binding.valueTwo
        // test shows the cut button and widens the popup from 240 dp to 288 dp.
        if (test) {
            cutInS4.visibility = View.VISIBLE
        }

        val dx = if (test) 288f else 240f
        val (loadx, loady) = computePopupPosition(view, dx)
        val popup = PopupManager.create().also {

            it.createPopup(
                binding.root,
                DpUtil.dp2px(dx),
                DpUtil.dp2px(80f),
            )

            it.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, loadx, loady)
            // Dismissing reports code 0 to operateCallBack through DialogDismissCallback.
            it.popupWindow.setOnDismissListener(
                DialogDismissCallback(
                    operateCallBack,
                    0,
                )
            )



        }
        // The rotate and flip buttons leave the popup open and report 0, 3 or 4 through
        // RotateMirrorClickListener, while the replace buttons close it first.
        binding.valueFive.setOnClickListener(
            RotateMirrorClickListener(data, operateCallBack, 0)
        )
        binding.valueThree.setOnClickListener(
            ActionClickListener(
                popup,
                1,
                spliceModel,
                operateCallBack
            )
        )

        // One interceptor wraps replaceCallback and is shared by the pick and cut buttons, so both
        // replacement paths go through the same replaceCallback.
        val interceptReplace: (() -> Unit) -> Unit = InterceptReplaceAction(replaceCallback)
        binding.valueOne.setOnClickListener(
            ReplaceClickListener(popup, interceptReplace, context, holder, spliceModel, operateCallBack, 0)
        )
        cutInS4.setOnClickListener(
            ReplaceClickListener(popup, interceptReplace, context, holder, spliceModel, operateCallBack, 1)
        )
        mirrorInS3.setOnClickListener(
            RotateMirrorClickListener(data, operateCallBack, 1)
        )
        binding.valueFour.setOnClickListener(
            RotateMirrorClickListener(data, operateCallBack, 2)
        )
    }

    /**
     * Returns screen coordinates that put one third of a dipWidth-by-80 popup on the point one
     * third into the view. Example: a view at (100, 500) that is 300 by 240 px, with dipWidth 240,
     * gives x = 200 - 80 = 120 and y = 580 - 26.67, which truncates to 553.
     */
    fun computePopupPosition(view: View, dipWidth: Float): Pair<Int, Int> {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        val startX = loc[0]
        val startY = loc[1]

        // Integer division truncates, so a view 301 px wide still gives an offset of 100.
        val startXPx = startX + view.width / 3
        val startYPx = startY + view.height / 3

        //以控件三分之一处为锚点，减去弹窗宽度与高度(80)的三分之一
        val loadx = (startXPx - dipWidth / 3f).toInt()
        // toInt truncates toward zero, so a result such as -26.7 becomes -26, and positions left
        // of or above the screen stay negative.
        val loady = (startYPx - 80f / 3f).toInt()
        return loadx to loady
    }
}
