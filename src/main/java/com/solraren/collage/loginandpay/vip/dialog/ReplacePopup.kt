package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel

/**
 * The grid cell's name for [SpliceOperateDialogUtils.showReplacePopup]. [onMenuItemSelected] gets 0
 * rotate, 1 delete, 2 replace, 3 vertical flip, 4 horizontal flip and 5 when the pop-up closes;
 * [test] adds the cut-in entry.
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
) = SpliceOperateDialogUtils.showReplacePopup(context, test, data, spliceModel, view, holder, onMenuItemSelected, onTipDismiss)
