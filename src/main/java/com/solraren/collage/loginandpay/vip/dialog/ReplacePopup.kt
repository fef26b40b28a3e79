package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel

/**
 * The operation pop-up of a grid cell: the splice pop-up with rotate, delete, replace and both
 * flips. [onMenuItemSelected] gets 0 rotate, 1 delete, 2 replace, 3 vertical flip, 4 horizontal
 * flip and 5 when the pop-up closes. [onTipDismiss], when given, runs the replace step itself (for
 * example after a tip); without it the replace runs at once. [test] adds the cut-in entry.
 */
fun showReplacePopup(
    context: Context,
    test: Boolean,
    data: SplicePhotoModel,
    spliceModel: SpliceModel,
    view: View,
    holder: RecyclerView.ViewHolder,
    onMenuItemSelected: (Int) -> Unit,
    onTipDismiss: ((() -> Unit) -> Unit)?,
) {
    SpliceOperateDialogUtils.showPopView3(
        context, test, data, spliceModel, view, holder,
        onMenuItemSelected,
        onTipDismiss ?: { replace -> replace() }
    )
}
