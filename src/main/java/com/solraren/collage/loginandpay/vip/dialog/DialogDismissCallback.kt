/*
 * Runs a kind-specific reaction when a popup window closes, casting target to the type that kind
 * expects, so a target of the wrong type fails the cast with ClassCastException.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.widget.PopupWindow
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.tools.motion.MotionAdapter

//定义 一个自定义消失监听器来更新数据
class DialogDismissCallback(private val target:Any,private val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Kind 0 expects an (Int) -> Unit and sends 5; kind 2 expects an (Int, Any?) -> Unit and
        // sends 5 with null; kind 1 clears fromClick on a SpliceModel, and any other kind clears
        // it on a MotionAdapter's spliceModel.
        when(kind){
            0 ->{
                @Suppress("UNCHECKED_CAST")
                val action4 = target as (Int) -> Unit
                action4.invoke(5)
            }
            1 ->{
                val model = target as SpliceModel
                model.fromClick = false
            }
            2 ->{
                @Suppress("UNCHECKED_CAST")
                val action4 = target as (Int, Any?) -> Unit
                action4.invoke(5,null)
            }
            else ->{
                val adPter = target as MotionAdapter
                adPter.spliceModel.fromClick = false
            }
        }
    }
}
