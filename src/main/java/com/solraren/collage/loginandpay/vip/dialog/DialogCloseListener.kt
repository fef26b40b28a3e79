/*
 * Dismisses the given ScreenSizeDialog on any click; kind is stored, but every value reaches the
 * single else branch.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View

//自定义点击监听器
class DialogCloseListener(private val dialog: ScreenSizeDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            else-> {
                dialog.dismiss()
            }
        }
    }
}
