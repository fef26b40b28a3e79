/*
 * Deletes the item at position from spliceModel.dataList when clicked, after closing the popup and
 * resetting the selection index to -1.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.thridtool.PopupManager

class DeleteItemClickListener(
    val popup: PopupManager?,
    val spliceModel: SpliceModel,
    val position: Int,
    val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup?.dismiss()
        spliceModel.selectedPos = -1
        spliceModel.dataList.removeAt(position)
        // Reports one removed row at position, so every later row moves up by one index.
        adapter.notifyItemRangeRemoved(position,1)
    }
}
