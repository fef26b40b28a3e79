/*
 * Handles taps for a cut-out image layer, with the constructor's type code choosing what a tap
 * does. Type 0 opens a sub-tool popup from the shared PopupManager at the layer's press point and
 * gives each button its own listener for this same layer. The other codes close that popup first,
 * then copy, delete or mirror the layer. Shared state runs through the PopupManager singleton, the
 * CutOutConfig counters and the layer's freeSpliceModel.
 */
package cutout

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solraren.collage.R
import com.solraren.collage.thridtool.MyPopupWindow
import com.solraren.collage.thridtool.PopupManager
import com.solraren.collage.ui.cutout.CutOutActivity
import com.solraren.collage.ui.cutout.CutOutConfig
import com.solraren.collage.ui.tools.cutout.CutOutImg
import com.solraren.component.LogUtils
import app.util.DpUtil

class CutOutClickListener(val cutOutImg: CutOutImg, val type: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val model = cutOutImg.freeSpliceModel
                // The sub-tool popup only opens for a loaded image that is not being dragged
                if (cutOutImg.imageView != null && !model.isMoving) {
                    val parentView = cutOutImg.editorView
                    val view =
                        LayoutInflater.from(parentView.context).inflate(R.layout.layout_sub_tool, parentView, false)
                    // size is 3 only when CutOutConfig.mode is 1, otherwise 1. For example, mode 1
                    // gives size 3, so copy and timing are hidden and the popup is 180dp wide. Any
                    // other mode shows all six buttons at 270dp.
                    val size = CutOutConfig.mode.let { if (it == 1) 3 else 1 }
                    val copy = view.findViewById<TextView>(R.id.tvCopy)
                    val timing = view.findViewById<TextView>(R.id.tvTiming)
                    val mirrorH = view.findViewById<TextView>(R.id.mirror_h)
                    val mirrorV = view.findViewById<TextView>(R.id.mirror_v)
                    val delete = view.findViewById<TextView>(R.id.tvDelete)
                    val regulation = view.findViewById<TextView>(R.id.tvRegulation)
                    val width: Float = if (size != 1) {
                        copy.visibility = View.GONE
                        timing.visibility = View.GONE
                        180f
                    } else 270f
                    val pop = PopupManager.getInstance()
                    // The dp values are turned into pixels, with a fixed height of 60dp. The popup
                    // is then placed at the model's press coordinates inside parentView, and
                    // NO_GRAVITY keeps those coordinates as given.
                    pop.show(view, DpUtil.dp2px(width), DpUtil.dp2px(60f))
                    (pop.popupWindow as MyPopupWindow).setOnDismissListener(PopupDismissListener())
                    (pop.popupWindow as MyPopupWindow).showAtLocation(
                        cutOutImg.parentView, Gravity.NO_GRAVITY,
                        model.pressX, model.pressY
                    )
                    // Each button gets a fresh listener carrying the type code of its branch
                    // below: timing 1, regulation 2 (both only close), copy 3, delete 4, mirror V
                    // 5, mirror H 6.
                    copy.setOnClickListener(CutOutClickListener(cutOutImg, 3))
                    timing.setOnClickListener(CutOutClickListener(cutOutImg, 1))
                    mirrorH.setOnClickListener(CutOutClickListener(cutOutImg, 6))
                    mirrorV.setOnClickListener(CutOutClickListener(cutOutImg, 5))
                    delete.setOnClickListener(CutOutClickListener(cutOutImg, 4))
                    regulation.setOnClickListener(CutOutClickListener(cutOutImg, 2))
                }
            }
            1 -> {
                // Timing does nothing beyond closing the popup.
                PopupManager.getInstance().dismiss()
            }
            2 -> {
                // Regulation also only closes the popup.
                PopupManager.getInstance().dismiss()
            }
            3 -> {
                LogUtils.logDebug("bayes_log","copy event")
                val pop = PopupManager.getInstance()
                pop.dismiss()
                val parent = cutOutImg.parentView
                // The parent view's current transform is saved into the model before copying, so
                // the copy starts with the same scale, rotation and mirroring. Only scaleX is
                // read, so a different scaleY is not carried over.
                val scale = parent.scaleX
                val freeModel = cutOutImg.freeSpliceModel
                freeModel.scale = scale
                freeModel.rotate = parent.rotation
                // With no image view, the mirror factors default to 1, which means not mirrored.
                freeModel.mirX = cutOutImg.imageView?.scaleX ?: 1f
                freeModel.mirY = cutOutImg.imageView?.scaleY ?: 1f
                // The copy is a new layer made from that model, at the layer's first place.
                (parent.context as? CutOutActivity)?.applyModelToEditor(freeModel.copy())
                // A copy counts toward the limit of 9, as delete (4) lowers the count for any layer.
                CutOutConfig.cutOutCount++

            }
            4 -> {
                val pop = PopupManager.getInstance()
                pop.dismiss()
                // If graphicManager is null, nothing is removed, but CutOutConfig.mode is still
                // lowered.
                cutOutImg.graphicManager?.remove(cutOutImg)
                CutOutConfig.mode--
            }
            5 -> {
                PopupManager.getInstance().dismiss()
                // The popup is dismissed before this early return, so a missing image view still
                // closes it.
                val imgV = cutOutImg.imageView ?: return
                val mirrorY = imgV.scaleY
                // Negating the scale mirrors the image, so 1 becomes -1 and a second tap restores
                // 1.
                imgV.scaleY = -mirrorY
            }
            else -> {
                PopupManager.getInstance().dismiss()
                val imgV = cutOutImg.imageView ?: return
                val mirrorX = imgV.scaleX
                imgV.scaleX = -mirrorX
            }
        }

    }
}
