/*
 * Turns a view click into a callback code picked by kind: kind 0 sends 3, kind 1 sends 4, and any
 * other kind sends 0, always with a null second argument.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View

//自定义点击监听器
class CallbackClickListener(private val callback: (Int, Any?) -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 ->{
                callback.invoke(3,null)
            }
            1 ->{
                callback.invoke(4,null)
            }
            else ->{
                callback.invoke(0,null)
            }
        }
    }
}
