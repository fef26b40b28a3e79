/*
 * Click handler that changes one item's rotation or mirroring and asks the adapter to redraw that
 * row.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SplicePhotoModel

class ItemOperateClickListener(
    val item: SplicePhotoModel,
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val operateType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 adds 90 to rotateDegrees without wrapping, so four clicks give 360; type 1
        // toggles mirrorY, and every other value toggles mirrorX.
        when (operateType) {
            0 -> {
                item.rotateDegrees += 90
                adapter.notifyItemChanged(position)
            }
            1 -> {
                item.mirrorY = !item.mirrorY
                adapter.notifyItemChanged(position)
            }
            else -> {
                item.mirrorX = !item.mirrorX
                adapter.notifyItemChanged(position)
            }
        }
    }
}
