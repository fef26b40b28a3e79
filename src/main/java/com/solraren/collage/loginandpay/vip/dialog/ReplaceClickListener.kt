/*
 * Click handler for the replace buttons. After closing the popup it builds a pick action for type
 * 0 or a cut action for any other type, aimed at the holder's cell, and hands it to
 * interceptReplace.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.thridtool.PopupManager
import com.solraren.component.LogUtils

class ReplaceClickListener(
    val popup: PopupManager?,
    val interceptReplace: (() -> Unit) -> Unit,
    val context: Context,
    val holder: RecyclerView.ViewHolder,
    val spliceModel: SpliceModel,
    val operateCallBack: (Int) -> Unit,
    val operateType: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (operateType) {
            0 -> {
                LogUtils.log("bayes_log", "替换")
                popup?.dismiss()
                // The action object is passed rather than called, so interceptReplace decides
                // whether and when the replacement actually starts.
                interceptReplace.invoke(
                    ShowPopView3PickAction(context,
                        holder,
                        spliceModel,
                        operateCallBack)
                )
            }

            else -> {
                // Every type other than 0 takes this path, and unlike type 0 it writes no log
                // line.
                popup?.dismiss()
                interceptReplace.invoke(
                    ShowPopView3CutAction(context,
                        holder,
                        spliceModel,
                        operateCallBack)
                )
            }
        }

    }
}
